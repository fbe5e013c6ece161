// Stand-in for Minecraft's sound events: the two the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12019_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.item.pickup"));
    public static final SoundEvent f_11735_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.bat.takeoff"));
}
