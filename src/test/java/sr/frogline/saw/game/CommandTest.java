/*
 * Game tests for the /saw commands, run through the inherited run, tick and printed helpers. Each
 * test joins players, runs one subcommand and checks the result code and its effect. The effects
 * covered are the mask timer on server and client, the chair flag, faded titles, layered lava, the
 * engine list, and delayed teleports.
 */
package sr.frogline.saw.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

import sr.frogline.saw.game.accessor.PlayerEntityAccessor;
import sr.frogline.saw.game.client.ClientDataAll;

class CommandTest extends GameTest {

    /**
     * True only when the block is the default state of Blocks.f_49991_, compared by identity.
     */
    private boolean lava(int x, int y, int z) {
        BlockState state = level.getBlockState(new BlockPos(x, y, z));
        return state == Blocks.f_49991_.m_49966_();
    }

    @Test
    void timerMaskSetAddsSecondsAndTellsTheClient() throws Exception {
        ServerPlayer player = server.join("Dev");

        // Five seconds become 100 ticks (5 × 20), and the command returns 1.
        assertEquals(1, run(player, "/saw timer-mask set Dev 5"));
        assertEquals(100, ((PlayerEntityAccessor) player).saw$getMaskTimer());
        // A second set adds rather than replaces, giving 100 + 2 × 20 = 140. ClientDataAll holds
        // the same 140, so the value reached the client.
        run(player, "/saw timer-mask set Dev 2");
        assertEquals(140, ((PlayerEntityAccessor) player).saw$getMaskTimer());
        assertEquals(140, ClientDataAll.INSTANCE.getTicks());
    }

    @Test
    void forceChairLetsThePlayerLeave() throws Exception {
        ServerPlayer player = server.join("Dev");

        assertEquals(1, run(player, "/saw force-chair Dev"));
        assertTrue(((PlayerEntityAccessor) player).saw$canLeaveChair());
    }

    @Test
    void fadePlayersFadesOnlyThePlayerWhoRanIt() throws Exception {
        ServerPlayer player = server.join("Dev");
        server.join("Alex");

        // Only Dev's title line is printed, and Alex's name never appears even though both are
        // online.
        String shown = printed(() -> assertEquals(1, run(player, "/saw fade-players")));
        assertTrue(shown.contains("[Dev title] \uFFF2"));
        assertFalse(shown.contains("Alex"));
        // With a null source the command returns -1 and prints nothing at all.
        shown = printed(() -> assertEquals(-1, run(null, "/saw fade-players")));
        assertEquals("", shown);
    }

    @Test
    void lavaRaiseFillsOneLayerEvery150TicksEightTimes() throws Exception {
        run(server.join("Dev"), "/saw lava-raise");

        // The first layer appears exactly at tick 150: after 149 ticks there is no lava at y -59,
        // and one more tick adds it.
        tick(149);
        assertFalse(lava(-612, -59, -260));
        tick(1);
        assertTrue(lava(-612, -59, -260));
        // Both corners, x -612 z -260 and x -575 z -184, fill on the first run, while the layer
        // above at y -58 stays empty.
        assertTrue(lava(-575, -59, -184));
        assertFalse(lava(-576, -58, -200));
        // Seven more periods make eight runs and put the top layer at y -59 + 7 = -52. A further
        // 150 ticks leave y -51 empty, so the task stops after eight runs.
        tick(150 * 7);
        assertTrue(lava(-600, -52, -200));
        tick(150);
        assertFalse(lava(-600, -51, -200));
    }

    @Test
    void resetEnginesEmptiesTheEngineList() throws Exception {
        Main.engineList.add(UUID.randomUUID());
        ServerPlayer player = server.join("Dev");

        // With the extra argument 0 the command is rejected with CommandSyntaxException and the
        // list keeps its entry. The plain run returns 1 and clears the list.
        assertThrows(CommandSyntaxException.class, () -> run(player, 0, "/saw reset-engines"));
        assertFalse(Main.engineList.isEmpty());
        assertEquals(1, run(player, "/saw reset-engines"));
        assertTrue(Main.engineList.isEmpty());
    }

    @Test
    void fadeTeleportFadesThenMovesOnlyTheNamedPlayers() throws Exception {
        ServerPlayer dev = server.join("Dev");
        ServerPlayer alex = server.join("Alex");

        String shown = printed(() -> run(dev, "/saw fade-teleport Alex 10 64 -5"));
        assertTrue(shown.contains("[Alex title]"));
        assertFalse(shown.contains("[Dev title]"));
        // The move waits 30 ticks after the fade, so at tick 29 Alex's m_20186_ still reads 0.
        tick(29);
        assertEquals(0, alex.m_20186_());
        shown = printed(() -> tick(1));
        // At tick 30 the readings are 10, 65 and -5 against the command's 10 64 -5, so the middle
        // value ends one above what was typed. Only Alex hears the bat takeoff sound.
        assertEquals(10, alex.m_20185_());
        assertEquals(65, alex.m_20186_());
        assertEquals(-5, alex.m_20189_());
        assertTrue(shown.contains("[Alex hears] minecraft:entity.bat.takeoff"));
        // Dev ran the command but was not named, so Dev stays at 0 and appears nowhere in the
        // output.
        assertEquals(0, dev.m_20186_());
        assertFalse(shown.contains("Dev"));
    }
}
