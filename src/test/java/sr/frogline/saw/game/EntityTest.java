/*
 * Spawns the mod's entities into a fresh test world and checks their riding, timing, effect and
 * animation behaviour tick by tick. Each test builds on GameTest: spawn places an entity,
 * server.join adds players, tick advances the server, and the local render draws an entity once so
 * that playing can read which animation a named controller holds. Every playing check here follows
 * a render call, and the tick counts between checks pin the exact tick at which a state flips.
 */
package sr.frogline.saw.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import draylar.identity.api.PlayerIdentity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import sr.frogline.saw.game.accessor.PlayerEntityAccessor;
import sr.frogline.saw.game.entity.BronzeBullEntity;
import sr.frogline.saw.game.entity.ChairStunEntity;
import sr.frogline.saw.game.entity.EngineEntity;
import sr.frogline.saw.game.entity.morph.JigsawEntity;
import sr.frogline.saw.game.registry.EntityRegistry;

class EntityTest extends GameTest {

    /**
     * Looks up the provider registered for the entity's type, builds a renderer from a fresh
     * context and calls m_7392_ with zero numbers and a null pose stack and buffer; the provider
     * is used through raw types, so the unchecked warnings are suppressed.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void render(Entity entity) {
        ((EntityRendererProvider) EntityRenderers.PROVIDERS.get(entity.getType())).create(new EntityRendererProvider.Context()).m_7392_(entity, 0, 0, null, null, 0);
    }

    @Test
    void bronzeBullTakesOneRiderLaysHimBehindAndHurtsHim() {
        BronzeBullEntity bull = spawn(EntityRegistry.BRONZE_BULL.get(), 10, 64, 10);
        ServerPlayer rider = server.join("Dev");
        ServerPlayer other = server.join("Alex");

        // The second player interacts after the first has taken the seat, so the checks below show
        // that the bull keeps its first rider, leaves the other player unmounted and stays closed.
        bull.m_6071_(rider, InteractionHand.MAIN_HAND);
        bull.m_6071_(other, InteractionHand.MAIN_HAND);
        assertEquals(rider, bull.m_146895_());
        assertNull(other.getVehicle());
        assertFalse(bull.isOpen());

        // After 39 ticks the rider lies in the SLEEPING pose at x 11, one block from the bull's x
        // of 10, and still has full health of 20; the 40th tick brings the first damage.
        tick(39);
        assertEquals(Pose.SLEEPING, rider.getForcedPose());
        assertEquals(11, rider.m_20185_(), 1e-9);
        assertEquals(20, rider.getHealth());
        tick(1);
        // One hit takes 20/90 of health, about 0.222, so health reads about 19.778.
        assertEquals(20 - 20F / 90, rider.getHealth(), 1e-5);
        render(bull);
        assertEquals("animation.bronze_bull.closed,animation.bronze_bull.idle_closed", playing(bull, "state"));

        // Dismounting restores the standing pose and opens the bull, and its state controller
        // switches to the open animations.
        rider.stopRiding();
        assertEquals(Pose.STANDING, rider.getForcedPose());
        assertTrue(bull.isOpen());
        render(bull);
        assertEquals("animation.bronze_bull.open,animation.bronze_bull.idle_open", playing(bull, "state"));
    }

    @Test
    void stunChairTurnsItsRiderAndReopensOnlyWhenHeMayLeave() {
        ChairStunEntity chair = spawn(EntityRegistry.CHAIR_STUN.get(), 0, 64, 0);
        ServerPlayer player = server.join("Dev");

        chair.m_6071_(player, InteractionHand.MAIN_HAND);
        assertFalse(chair.isOpen());
        // A yaw of 45 set on the chair with m_146922_ shows up as the rider's m_146908_ after one
        // tick.
        chair.m_146922_(45);
        tick(1);
        assertEquals(45, player.m_146908_());

        // Leaving while the accessor's leave flag is unset keeps the chair closed, even though it
        // no longer has a passenger.
        player.stopRiding();
        assertFalse(chair.isOpen());
        assertFalse(chair.m_20160_());

        chair.m_6071_(player, InteractionHand.MAIN_HAND);
        ((PlayerEntityAccessor) player).saw$setCanLeaveChair(true);
        // Only after saw$setCanLeaveChair(true) does stopRiding reopen the chair.
        player.stopRiding();
        assertTrue(chair.isOpen());
    }

    @Test
    void engineGlowsWhileOpenAndIdlesWhenClosed() {
        EngineEntity engine = spawn(EntityRegistry.ENGINE.get(), 0, 64, 0);

        // For its first 30 ticks an open engine carries effect f_19619_ and its state controller
        // plays nothing.
        tick(30);
        assertTrue(engine.hasEffect(MobEffects.f_19619_));
        render(engine);
        assertNull(playing(engine, "state"));

        // After setBullState(false) the effect lasts 9 more ticks and is gone on the 10th, when
        // the idle animation starts.
        engine.setBullState(false);
        tick(9);
        assertTrue(engine.hasEffect(MobEffects.f_19619_));
        tick(1);
        assertFalse(engine.hasEffect(MobEffects.f_19619_));
        render(engine);
        assertEquals("animation.generator.idle", playing(engine, "state"));
    }

    @Test
    void morphEntityFollowsItsPlayerAndPlaysTheAttackFor15Ticks() {
        // All five morph types start at 20 health, 0.4 for attribute f_22279_ and 3 for f_22281_.
        for (EntityType<?> type : new EntityType<?>[]{EntityRegistry.CAR_ENTITY.get(), EntityRegistry.JIGSAW_ENTITY.get(),
                EntityRegistry.JIGSAW_SILVIO_ENTITY.get(), EntityRegistry.PIG_HEAD_ENTITY.get(), EntityRegistry.STICK_DOLL.get()}) {
            LivingEntity morph = (LivingEntity) type.create(level);
            assertEquals(20, morph.getHealth());
            assertEquals(0.4F, morph.getAttributeValue(Attributes.f_22279_), 1e-6);
            assertEquals(3, morph.getAttributeValue(Attributes.f_22281_));
        }
        JigsawEntity jigsaw = spawn(EntityRegistry.JIGSAW_ENTITY.get(), 0, 64, 0);
        ServerPlayer player = server.join("Dev");
        // Once the jigsaw is the player's identity, its movement controller follows the player's
        // motion: no motion gives idle, a delta of 0.2 gives walk, and m_6858_(true) on top gives
        // run.
        PlayerIdentity.updateIdentity(player, jigsaw);

        render(jigsaw);
        assertEquals("idle", playing(jigsaw, "movementController"));
        player.setDeltaMovement(new Vec3(0.2, 0, 0));
        render(jigsaw);
        assertEquals("walk", playing(jigsaw, "movementController"));
        player.m_6858_(true);
        render(jigsaw);
        assertEquals("run", playing(jigsaw, "movementController"));
        assertNull(playing(jigsaw, "attackController"));

        // The swing shows attack from the next tick and holds it through 15 ticks in all, during
        // which the movement controller plays nothing; on the 16th it is gone.
        jigsaw.swing(InteractionHand.MAIN_HAND);
        tick(1);
        render(jigsaw);
        assertEquals("attack", playing(jigsaw, "attackController"));
        tick(14);
        render(jigsaw);
        assertEquals("attack", playing(jigsaw, "attackController"));
        assertNull(playing(jigsaw, "movementController"));
        tick(1);
        render(jigsaw);
        assertNull(playing(jigsaw, "attackController"));
        // The second render after the attack ends brings run back on the movement controller.
        render(jigsaw);
        assertEquals("run", playing(jigsaw, "movementController"));
    }
}
