/*
 * Provides an abstract base for GeckoLib-animated mobs that pick a movement clip and an attack
 * clip from their own state. The two controllers share the swinging flag. attackPredicate sets it
 * when m_21324_ reports a positive value and clears it once getTickAnimation() units of level game
 * time have passed. predicate plays run, walk or idle only while the flag is false. Subclasses may
 * override getTickAnimation to change how long the flag stays set.
 */
package sr.frogline.saw.game.entity;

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

import sr.frogline.saw.game.object.util.AnimationUtil;

public abstract class IntelligentEntity extends PathfinderMob implements GeoEntity {

    /**
     * Set and cleared only inside attackPredicate; predicate reads it to hold back movement clips
     * during an attack.
     */
    private boolean swinging;
    /**
     * Level game time, read from m_46467_, at which the current swing began.
     */
    private  long lastSwing;

    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("walk");
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    private static final RawAnimation CROUCH = RawAnimation.begin().thenLoop("crouch");
    private static final RawAnimation CROUCH_WALK = RawAnimation.begin().thenLoop("crouch_walk");
    private static final RawAnimation RUNNING = RawAnimation.begin().thenLoop("run");
    private static final RawAnimation SITTING = RawAnimation.begin().thenLoop("sit");
    private static final RawAnimation ATTACK = RawAnimation.begin().thenLoop("attack");

    private final AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
    public IntelligentEntity(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(new AnimationController<>(this, "movementController", 0, this::predicate));
        controllerRegistrar.add(new AnimationController<>(this, "attackController", 0, this::attackPredicate));
    }

    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_().m_22268_(Attributes.f_22276_, 20)
                .m_22268_(Attributes.f_22281_, 3f).m_22268_(Attributes.f_22283_, 1f)
                .m_22268_(Attributes.f_22279_, 0.4f).m_22265_();
    }

    private PlayState attackPredicate(AnimationState<IntelligentEntity> event) {
        // A new swing starts only when none is in progress, so a positive value during a swing
        // does not extend it.
        if(this.m_21324_(event.getPartialTick()) > 0 && !this.swinging){
            this.swinging = true;
            this.lastSwing = this.m_9236_().m_46467_();
        }
        // Example: a swing that starts at game time 1000 with the default of 15 ends at the first
        // evaluation at or after 1015.
        if(this.swinging && this.lastSwing + this.getTickAnimation() <= this.m_9236_().m_46467_()){
            this.swinging = false;
        }
        if(this.swinging){
            return event.setAndContinue(ATTACK);
        }
        return PlayState.STOP;
    }

    /**
     * Length of the attack window in game-time units, 15 unless a subclass overrides it.
     */
    public long getTickAnimation() {
        return 15;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        this.m_5844_();
    }

    private PlayState predicate(AnimationState<GeoAnimatable> event) {
        // Checks run in priority order: sprinting, then moving, then a velocity m_165924_ of at
        // most 0.001. The final branch also plays IDLE, so every case without a swing plays a
        // clip.
        if (AnimationUtil.isPosseserSprinting(this) && !this.swinging) {
            return event.setAndContinue(RUNNING);
        }
        else if (AnimationUtil.isMoving(this, event.isMoving())  && !this.swinging) {
            return event.setAndContinue(WALK);
        }
        else if (!this.swinging && this.m_20184_().m_165924_() <= 0.001D) {
            return event.setAndContinue(IDLE);
        }
        else if (!this.swinging) {
            event.setAnimation(IDLE);
            return event.setAndContinue(IDLE);
        }
        // Reached only while swinging, which leaves the attack controller to animate.
        return PlayState.STOP;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.factory;
    }
}
