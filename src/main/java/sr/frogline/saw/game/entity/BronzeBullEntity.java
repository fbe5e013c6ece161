/*
 * Defines a rideable GeckoLib-animated mob with a boolean STATE in synched entity data that starts
 * at true and chooses between an opening and a closing animation. Interacting with it while it has
 * no rider seats the player through m_20329_ and sets STATE to false. Removing a Player passenger
 * restores the STANDING pose and sets STATE back to true. While a Player rides, m_19956_ holds
 * them in the SLEEPING pose at a rotated offset, and m_8119_ damages them periodically through a
 * counter.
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
import net.minecraft.world.entity.Pose;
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

public class BronzeBullEntity extends PathfinderMob implements GeoEntity {
    private final AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
    /**
     * Synched boolean read by predicate: true picks OPEN and false picks CLOSE; m_8097_ gives it
     * the initial value true.
     */
    public static final EntityDataAccessor<Boolean> STATE = SynchedEntityData.m_135353_(BronzeBullEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Counts m_8119_ calls made while a Player rides, and is not reset when the rider leaves, so a
     * new rider can be hit before a full interval has passed.
     */
    private int damageTickCounter = 0;
    private static final int DAMAGE_INTERVAL = 40;
    /**
     * Divided by 90 where it is used, so each hit is 20 / 90, about 0.22.
     */
    private static final float TOTAL_DAMAGE = 20f;

    /**
     * Plays the open clip once, then loops idle_open for as long as predicate keeps returning this
     * animation.
     */
    protected static final RawAnimation OPEN = RawAnimation.begin()
            .thenPlay("animation.bronze_bull.open")
            .thenLoop("animation.bronze_bull.idle_open");
    protected static final RawAnimation CLOSE = RawAnimation.begin()
            .thenPlay("animation.bronze_bull.closed")
            .thenLoop("animation.bronze_bull.idle_closed");

    public BronzeBullEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Entity passenger = this.m_146895_();
        if (passenger instanceof Player player) {

            // With DAMAGE_INTERVAL at 40, the 40th call with a Player passenger reaches the
            // threshold, applies the hit and resets the counter to 0, so hits land every 40 calls
            // while the player stays seated.
            damageTickCounter++;
            if (damageTickCounter >= DAMAGE_INTERVAL) {
                player.m_6469_(player.m_269291_().m_269264_(), TOTAL_DAMAGE / 90);
                damageTickCounter = 0;
            }
        }
    }


    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registers STATE with the default true, so a new bull starts open and plays OPEN until
        // someone is seated.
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

    @Override
    protected void m_19956_(Entity pPassenger, Entity.MoveFunction pCallback) {
        // Only a Player passenger for which m_20363_ returns true is positioned here; other
        // passengers are not moved by this override.
        if (m_20363_(pPassenger) && pPassenger instanceof Player player) {
            // The forced pose is applied again on every positioning call and is cleared only in
            // m_20351_.
            player.setForcedPose(Pose.SLEEPING);
            double xOffset = -1; // Offset along the local X-axis
            double yOffset = this.m_6048_() + pPassenger.m_6049_(); // Y-axis height
            double zOffset = 0;

            float bodyYaw = this.m_146908_(); // Bull's body rotation
            float desiredYaw = bodyYaw + 180f; // Yaw used to place the rider behind the bull

            // Worked example: with xOffset -1 and zOffset 0, this reduces to x + cos(bodyYaw) and
            // z + sin(bodyYaw). At bodyYaw 0, desiredYaw is 180 and cos is -1, so xPos = x + 1 and
            // zPos = z.
            double xPos = this.m_20185_() + xOffset * Math.cos(Math.toRadians(desiredYaw)) -
                    zOffset * Math.sin(Math.toRadians(desiredYaw));
            double zPos = this.m_20189_() + xOffset * Math.sin(Math.toRadians(desiredYaw)) +
                    zOffset * Math.cos(Math.toRadians(desiredYaw));

            pCallback.m_20372_(pPassenger, xPos, this.m_20186_() + yOffset, zPos);
        }
    }

    @Override
    protected void m_20351_(Entity passenger) {
        if (passenger instanceof Player player) {
            // Undoes the SLEEPING pose forced in m_19956_ before super.m_20351_ runs; non-Player
            // passengers skip both the pose reset and the state change.
            player.setForcedPose(Pose.STANDING);
            setBullState(true);
        }
        super.m_20351_(passenger);
    }


    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Seats the player and sets STATE to false only when m_20160_ is false; super.m_6071_ runs
        // in both cases.
        if (!this.m_20160_()) {
            player.m_20329_(this);
            setBullState(false);
        }

        return super.m_6071_(player, hand);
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

    /**
     * Chooses a clip each time the controller evaluates; setAndContinue keeps the clip playing, so
     * a STATE change switches clips at the next evaluation.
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
