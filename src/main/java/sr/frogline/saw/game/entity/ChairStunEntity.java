/*
 * Defines a rideable GeckoLib-animated chair whose synched boolean STATE, initially true, selects
 * an open or a closed clip. Interacting with it while it is unoccupied seats the player and closes
 * it. While a Player rides, m_19956_ keeps them at the chair's horizontal position and turns them
 * to the chair's yaw. When a Player passenger is removed, the chair reopens only if the
 * PlayerEntityAccessor check saw$canLeaveChair returns true.
 */
package sr.frogline.saw.game.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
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

import sr.frogline.saw.game.accessor.PlayerEntityAccessor;

public class ChairStunEntity extends PathfinderMob implements GeoEntity {
    private final AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
    public static final EntityDataAccessor<Boolean> STATE = SynchedEntityData.m_135353_(ChairStunEntity.class, EntityDataSerializers.f_135035_);

    /**
     * Both clips use thenPlay with no loop, so each plays once when it is selected.
     */
    protected static final RawAnimation OPEN = RawAnimation.begin().thenPlay("animation.chair_stun.open");
    protected static final RawAnimation CLOSE = RawAnimation.begin().thenPlay("animation.chair_stun.closed");

    public ChairStunEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // STATE starts true, so a new chair shows OPEN.
        this.f_19804_.m_135372_(STATE, true);
    }

    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_().m_22268_(Attributes.f_22276_, 20)
                .m_22268_(Attributes.f_22281_, 3f).m_22268_(Attributes.f_22283_, 1f)
                .m_22268_(Attributes.f_22279_, 0.4f).m_22265_();
    }

    @Override
    protected void m_19956_(Entity pPassenger, Entity.MoveFunction pCallback) {
        if (m_20363_(pPassenger) && pPassenger instanceof Player player) {

            // With yawOffset 0 the rider takes exactly the chair's m_146908_ value, and the same
            // yaw is also written into f_19859_.
            float yawOffset = 0f;

            float desiredYaw = this.m_146908_() + yawOffset;
            player.m_146922_(desiredYaw);
            player.f_19859_ = desiredYaw;

            double xOffset = 0.0;
            double zOffset = 0.0;

            // Both offsets are 0, so xPos and zPos equal the chair's own coordinates at any yaw;
            // the rotation terms matter only if the offsets change.
            double xPos = this.m_20185_() + xOffset * Math.cos(Math.toRadians(desiredYaw)) -
                    zOffset * Math.sin(Math.toRadians(desiredYaw));
            double zPos = this.m_20189_() + xOffset * Math.sin(Math.toRadians(desiredYaw)) +
                    zOffset * Math.cos(Math.toRadians(desiredYaw));

            // The 0.6 constant places the rider lower than the m_6048_ height alone would.
            pCallback.m_20372_(pPassenger, xPos, this.m_20186_() + this.m_6048_() - 0.6D + pPassenger.m_6049_(), zPos);
        }
    }

    @Override
    protected void m_20351_(Entity entity) {
        if(entity instanceof Player player) {
            // If saw$canLeaveChair returns false, STATE stays false and the chair keeps the CLOSE
            // clip; super.m_20351_ is still called for the player in either case, while a
            // non-Player entity reaches neither call.
            if(((PlayerEntityAccessor) player).saw$canLeaveChair()) {
                this.setChairState(true);
            }
            super.m_20351_(player);
        }
    }

    /**
     * Returns false for every entity argument.
     */
    public boolean m_7337_(Entity entity) {
        return false;
    }


    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Seats the player and closes the chair only when m_20160_ is false; super.m_6071_ runs in
        // both cases.
        if (!this.m_20160_()) {
            player.m_20329_(this);
            this.setChairState(false);
        }

        return super.m_6071_(player, hand);
    }

    public void setChairState(boolean isItOpen) {
        this.f_19804_.m_135381_(STATE, isItOpen);
    }

    public boolean isOpen() {
        return this.f_19804_.m_135370_(STATE);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(new AnimationController<>(this, "state", 0, this::predicate));
    }

    /**
     * False selects CLOSE and true selects OPEN, and setAndContinue returns the chosen clip on
     * every evaluation.
     */
    public PlayState predicate(AnimationState<GeoAnimatable> state) {
        if(!this.isOpen()) {
            return state.setAndContinue(CLOSE);
        } else {
            return state.setAndContinue(OPEN);
        }
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return factory;
    }
}
