// Stand-in for Minecraft's player: the methods the mod's mixin hooks, a forced pose and a name.
package net.minecraft.world.entity.player;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final String name;
    private Pose forcedPose;

    protected Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    @Override
    protected void m_8097_() { super.m_8097_(); }

    @Override
    public void m_8119_() { super.m_8119_(); }
    /**
     * Deals a flat 1 damage; the real attack scales with attack damage, crits and enchantments.
     */
    public void m_5706_(Entity target) { target.m_6469_(m_269291_().m_269264_(), 1.0F); }
    public void setForcedPose(Pose pose) { this.forcedPose = pose; }
    public Pose getForcedPose() { return forcedPose; }
    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) { }

    @Override
    public double m_6049_() { return -0.35; }

    @Override
    public String toString() { return name; }
}
