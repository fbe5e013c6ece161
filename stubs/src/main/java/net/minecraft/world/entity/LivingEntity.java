// Stand-in for Minecraft's living entity: attributes, health, effects, equipment and the arm swing.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;

public abstract class LivingEntity extends Entity {
    /**
     * Fixed here; the real swing length shortens with haste and grows with mining fatigue.
     */
    private static final int SWING_DURATION = 6;
    public float yBodyRot;
    public float yHeadRot;
    private final AttributeSupplier attributes;
    private final Map<MobEffect, Integer> effects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private boolean swinging;
    private int swingTime;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = type == EntityType.PLAYER ? new AttributeSupplier.Builder().m_22265_() : EntityAttributeCreationEvent.ATTRIBUTES.get(type);
        if (attributes == null) throw new IllegalStateException("No attributes for " + type);
        this.health = (float) getAttributeValue(Attributes.f_22276_);
    }

    public double getAttributeValue(Attribute attribute) { return attributes.getValue(attribute); }
    public float getHealth() { return health; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (health <= 0) return false;
        health = Math.max(0, health - amount);
        if (health == 0) System.out.println("[death] " + this + " died (" + source.msgId() + ")");
        return true;
    }

    public void m_6074_() { m_6469_(m_269291_().m_269264_(), Float.MAX_VALUE); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        m_8107_();
        effects.replaceAll((effect, duration) -> duration - 1);
        effects.values().removeIf(duration -> duration <= 0);
    }

    public void m_8107_() {
        if (swinging && ++swingTime >= SWING_DURATION) {
            swinging = false;
            swingTime = 0;
        }
    }

    public void swing(InteractionHand hand) {
        swinging = true;
        swingTime = 0;
    }

    /**
     * partialTick is ignored; the real value interpolates with it.
     */
    public float m_21324_(float partialTick) { return (float) swingTime / SWING_DURATION; }

    /**
     * Ignores amplifiers and always returns true, unlike the real call.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.merge(effect.effect(), effect.duration(), Math::max);
        return true;
    }

    public boolean hasEffect(MobEffect effect) { return effects.containsKey(effect); }
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public void m_5618_(float yBodyRot) { this.yBodyRot = yBodyRot; }
    public void m_5616_(float yHeadRot) { this.yHeadRot = yHeadRot; }
}
