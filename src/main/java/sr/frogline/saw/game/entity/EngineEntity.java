/*
 * Defines a GeckoLib-animated mob with a synched boolean STATE, initially true, that drives both
 * its behaviour and its animation. While STATE is true, m_8119_ keeps reapplying a short effect to
 * the entity itself and predicate stops the animation. While STATE is false, the effect lapses and
 * the idle clip plays. STATE changes only through setBullState, which nothing in this class calls.
 */
package sr.frogline.saw.game.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EngineEntity extends PathfinderMob implements GeoEntity {
    private final AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
    public static final EntityDataAccessor<Boolean> STATE = SynchedEntityData.m_135353_(EngineEntity.class, EntityDataSerializers.f_135035_);

    /**
     * This is the only clip, and it is played only when STATE is false.
     */
    protected static final RawAnimation CLOSE = RawAnimation.begin().thenPlay("animation.generator.idle");

    public EngineEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }


    @Override
    public void m_8119_() {
        super.m_8119_();

        if(this.isOpen()) {
            // Renewed on every m_8119_ call with duration 10 and amplifier 0, so it stays active
            // while STATE is true and runs out within 10 ticks after STATE turns false.
            this.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 0));
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The default true means a new engine starts with the effect active and no animation
        // playing.
        this.f_19804_.m_135372_(STATE, true);
    }

    /**
     * Returns false for every entity argument.
     */
    public boolean m_7337_(Entity entity) {
        return false;
    }

    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_().m_22268_(Attributes.f_22276_, 20)
                .m_22268_(Attributes.f_22281_, 3f).m_22268_(Attributes.f_22283_, 1f)
                .m_22268_(Attributes.f_22279_, 0.4f).m_22265_();
    }

    public void setBullState(boolean isItOpen) {
        this.f_19804_.m_135381_(STATE, isItOpen);
    }

    public boolean isOpen() {
        return this.f_19804_.m_135370_(STATE);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(new AnimationController<>(this, "state", 0, this::predicate));
    }

    public PlayState predicate(AnimationState<GeoAnimatable> state) {
        // Returning PlayState.STOP while open halts this controller, so the idle clip runs only
        // while STATE is false.
        if(!this.isOpen()) {
            return state.setAndContinue(CLOSE);
        } else {
            return PlayState.STOP;
        }
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return factory;
    }
}
