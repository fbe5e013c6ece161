/*
 * Checks the mod's network messages end to end through the test server and client. The Z key
 * toggles the screamer flag on the server, which answers in chat and then syncs the flag to the
 * client player; an attack by a player with the flag on plays the screamer sound to the target;
 * and each server-to-client message lands on the client player or in ClientDataAll.
 */
package sr.frogline.saw.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Pose;

import org.junit.jupiter.api.Test;

import sr.frogline.saw.game.accessor.PlayerEntityAccessor;
import sr.frogline.saw.game.client.ClientDataAll;
import sr.frogline.saw.game.networking.MessageHandler;
import sr.frogline.saw.game.networking.s2c.ChangeChairStateS2C;
import sr.frogline.saw.game.networking.s2c.ChangeNumberGeneratorS2C;
import sr.frogline.saw.game.networking.s2c.ChangeRotationPlayerS2C;
import sr.frogline.saw.game.networking.s2c.PlayerTimerS2C;

class MessageTest extends GameTest {

    @Test
    void screamerKeyTogglesTheFlagThroughTheServer() throws Exception {
        // With no player joined, pressing Z prints nothing.
        assertEquals("", printed(() -> Minecraft.m_91087_().pressKey('Z')));
        ServerPlayer player = server.join("Dev");
        Minecraft client = Minecraft.m_91087_();

        assertEquals("[Dev chat] Screamer on\n", printed(() -> client.pressKey('Z')));
        assertTrue(((PlayerEntityAccessor) player).saw$doScreamer());
        // The client's own player gets the flag one tick after the server player does.
        tick(1);
        assertTrue(((PlayerEntityAccessor) client.f_91074_).saw$doScreamer());
        assertEquals("[Dev chat] Screamer off\n", printed(() -> client.pressKey('Z')));
        assertFalse(((PlayerEntityAccessor) player).saw$doScreamer());
    }

    @Test
    void attackerWithTheScreamerOnScaresTheTarget() throws Exception {
        ServerPlayer target = server.join("Dev");
        ServerPlayer attacker = server.join("Alex");

        // An attack through m_5706_ from a player without the flag plays no screamer sound.
        assertFalse(printed(() -> attacker.m_5706_(target)).contains("screamer"));
        ((PlayerEntityAccessor) attacker).saw$setScreamer(true);
        assertEquals("[Dev hears] saw:screamer\n", printed(() -> attacker.m_5706_(target)));
    }

    @Test
    void clientMessagesArriveThroughTheChannel() {
        ServerPlayer dev = server.join("Dev");
        ServerPlayer alex = server.join("Alex");

        // The rotation message reaches each joined player's client, setting the SLEEPING pose and
        // 90 on each of the yaw fields checked below.
        MessageHandler.sendToAllPlayers(new ChangeRotationPlayerS2C(90F));
        for (ServerPlayer player : new ServerPlayer[]{dev, alex}) {
            LocalPlayer local = player.f_8906_.client.f_91074_;
            assertEquals(Pose.SLEEPING, local.getForcedPose());
            assertEquals(90F, local.m_146908_());
            assertEquals(90F, local.f_19859_);
            assertEquals(90F, local.yBodyRot);
            assertEquals(90F, local.yHeadRot);
        }
        // These three go to single players, yet they all land in the one shared ClientDataAll
        // instance, so ticks reads -42 though it went to the other player; a negative value passes
        // through unchanged.
        MessageHandler.sendToPlayer(new ChangeChairStateS2C(true), dev);
        MessageHandler.sendToPlayer(new ChangeNumberGeneratorS2C(7), dev);
        MessageHandler.sendToPlayer(new PlayerTimerS2C(-42), alex);
        assertTrue(ClientDataAll.INSTANCE.getChairs());
        assertEquals(7, ClientDataAll.INSTANCE.getNumberOfGenerators());
        assertEquals(-42, ClientDataAll.INSTANCE.getTicks());
    }
}
