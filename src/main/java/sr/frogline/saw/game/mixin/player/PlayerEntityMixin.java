/*
 * Adds three synced values to every Player: a mask countdown, a chair-leave flag and a doll flag,
 * each given a starting value while the player defines its synced data. The saw$ methods read and
 * write them. On each tick, a player wearing the mask item counts down and has the value sent to
 * its own client. When a player with the doll flag attacks, the attacked ServerPlayer gets a doll
 * effect.
 */
package sr.frogline.saw.game.mixin.player;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import sr.frogline.saw.game.accessor.PlayerEntityAccessor;
import sr.frogline.saw.game.networking.MessageHandler;
import sr.frogline.saw.game.networking.s2c.DollEffectS2C;
import sr.frogline.saw.game.networking.s2c.PlayerTimerS2C;
import sr.frogline.saw.game.registry.ItemRegistry;

@Mixin(Player.class)
public abstract class PlayerEntityMixin implements PlayerEntityAccessor {

    @Unique
    private static final EntityDataAccessor<Integer> MASK_TIMER = SynchedEntityData.m_135353_(Player.class, EntityDataSerializers.f_135028_);
    @Unique
    private static final EntityDataAccessor<Boolean> CAN_LEAVE = SynchedEntityData.m_135353_(Player.class, EntityDataSerializers.f_135035_);
    @Unique
    private static final EntityDataAccessor<Boolean> DOLL = SynchedEntityData.m_135353_(Player.class, EntityDataSerializers.f_135035_);

    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    private void modifyDefineSynchedData(CallbackInfo ci) {
        var thisPlayer = (Player)(Object)this;

        // Injected at TAIL, so these start values (false, 0, false) follow Player's own entries. A
        // timer of 0 keeps the countdown in modifyTick idle until saw$setMaskTimer raises it.
        thisPlayer.m_20088_().m_135372_(CAN_LEAVE, false);
        thisPlayer.m_20088_().m_135372_(MASK_TIMER, 0);
        thisPlayer.m_20088_().m_135372_(DOLL, false);
    }

    @Inject(method = "attack", at = @At("TAIL"))
    public void modifyAttack(Entity target, CallbackInfo ci) {
        // The flag tested belongs to the attacker, but the packet goes to the target, and only if
        // the target is a ServerPlayer.
        if(target instanceof ServerPlayer player) {
            if (this.saw$doScreamer())
                MessageHandler.sendToPlayer(new DollEffectS2C(), player);
        }
    }

    @Inject(method = "tick", at = @At("TAIL"))
    private void modifyTick(CallbackInfo ci) {

        var thisPlayer = (Player)(Object)this;

        // The ServerPlayer cast and the packet send below run only when this check does not
        // return.
        if(thisPlayer.m_9236_().f_46443_)
            return;

        // While the mask is worn the timer counts down each tick; the player dies when it reaches zero
        if(thisPlayer.m_6844_(EquipmentSlot.HEAD).m_150930_(ItemRegistry.MASK_ITEM.get()))
            if(this.saw$getMaskTimer() > 0) {
                // Example: with the timer at 2, one tick sets and sends 1, and the next sets and
                // sends 0, then calls m_6074_. After that the > 0 guard skips everything, and
                // taking off the mask freezes the value.
                this.saw$setMaskTimer(this.saw$getMaskTimer() - 1);

                MessageHandler.sendToPlayer(new PlayerTimerS2C(this.saw$getMaskTimer()), (ServerPlayer) thisPlayer);

                if (this.saw$getMaskTimer() == 0)
                    thisPlayer.m_6074_();
            }
    }

    @Override
    public int saw$getMaskTimer() {
        return ((Player)(Object)this).m_20088_().m_135370_(MASK_TIMER);
    }

    @Override
    public void saw$setMaskTimer(int timer) {
        ((Player)(Object)this).m_20088_().m_135381_(MASK_TIMER, timer);
    }

    @Override
    public void saw$setCanLeaveChair(boolean state) {
        ((Player)(Object)this).m_20088_().m_135381_(CAN_LEAVE, state);
    }

    @Override
    public void saw$setScreamer(boolean state) {
        ((Player)(Object)this).m_20088_().m_135381_(DOLL, state);
    }

    @Override
    public boolean saw$doScreamer() {
        return ((Player)(Object)this).m_20088_().m_135370_(DOLL);
    }

    @Override
    public boolean saw$canLeaveChair() {
        return ((Player)(Object)this).m_20088_().m_135370_(CAN_LEAVE);
    }
}
