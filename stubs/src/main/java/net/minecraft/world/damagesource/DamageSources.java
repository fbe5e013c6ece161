// Stand-in for Minecraft's damage source factory.
package net.minecraft.world.damagesource;

public class DamageSources {
    public DamageSource m_269264_() { return new DamageSource("generic"); }
    public DamageSource m_269548_() { return new DamageSource("lightningBolt"); }
}
