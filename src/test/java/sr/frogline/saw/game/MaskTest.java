/*
 * Checks the mask item and the countdown tied to it: the mask's stack size, slot and armor model;
 * how the timer from saw$getMaskTimer falls only on ticks when the mask is on the head and kills
 * the player at zero; and how the client overlay shows ClientDataAll's tick count as minutes and
 * seconds. The timer is set and read through the PlayerEntityAccessor interface, and its value
 * also shows up in ClientDataAll.
 */
package sr.frogline.saw.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.junit.jupiter.api.Test;

import sr.frogline.saw.game.accessor.PlayerEntityAccessor;
import sr.frogline.saw.game.client.ClientDataAll;
import sr.frogline.saw.game.object.renderer.model.ArmorRendererRegister;
import sr.frogline.saw.game.registry.ItemRegistry;

class MaskTest extends GameTest {

    @Test
    void maskIsOneHeadPieceDrawnByTheMaskArmorRenderer() {
        ArmorItem mask = (ArmorItem) ItemRegistry.MASK_ITEM.get();
        ServerPlayer player = server.join("Dev");

        assertEquals(1, mask.getMaxStackSize());
        assertEquals(EquipmentSlot.HEAD, mask.getEquipmentSlot());
        // The head-slot armor model must be an ArmorRendererRegister and must draw through
        // renderToBuffer without throwing.
        var model = IClientItemExtensions.of(mask).getHumanoidArmorModel(player, new ItemStack(mask), EquipmentSlot.HEAD, null);
        assertInstanceOf(ArmorRendererRegister.class, model);
        ((ArmorRendererRegister<?>) model).renderToBuffer();
    }

    @Test
    void timerCountsDownOnlyWhileTheMaskIsWornAndKillsAtZero() throws Exception {
        ServerPlayer player = server.join("Dev");
        PlayerEntityAccessor timer = (PlayerEntityAccessor) player;
        // With the timer at 3 and no mask, a tick leaves it at 3; with the mask on, a tick takes 1
        // and the client copy reads the same 2.
        timer.saw$setMaskTimer(3);

        tick(1);
        assertEquals(3, timer.saw$getMaskTimer());
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ItemRegistry.MASK_ITEM.get()));
        tick(1);
        assertEquals(2, timer.saw$getMaskTimer());
        assertEquals(2, ClientDataAll.INSTANCE.getTicks());
        // Taking the mask off freezes the timer: five ticks leave it at 2.
        player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        tick(5);
        assertEquals(2, timer.saw$getMaskTimer());

        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ItemRegistry.MASK_ITEM.get()));
        // With the mask back on, 2 falls to 1 and the player lives; within three more ticks the
        // timer reaches 0 and kills him, and the death line is printed only once.
        tick(1);
        assertTrue(player.getHealth() > 0);
        String shown = printed(() -> tick(3));
        assertEquals(0, timer.saw$getMaskTimer());
        assertEquals(0, player.getHealth());
        assertTrue(shown.contains("[death] Dev died"));
        // split gives one more part than the number of times died occurs, so this counts exactly
        // one death message.
        assertEquals(1, shown.split("died").length - 1);
    }

    @Test
    void overlayShowsMinutesAndSecondsAboveZeroOnly() throws Exception {
        server.join("Dev");
        Minecraft client = Minecraft.m_91087_();

        // 75 * 20 + 19 = 1519 ticks; at 20 ticks a second that is 75 whole seconds with 19 ticks
        // dropped, shown as 01:15.
        ClientDataAll.INSTANCE.setTicks(75 * 20 + 19);
        assertEquals("[Dev hud] 01:15\n", printed(client::renderGui));
        // At zero the hud line is printed empty once, and the next draw prints no hud line.
        ClientDataAll.INSTANCE.setTicks(0);
        assertEquals("[Dev hud] \n", printed(client::renderGui));
        assertFalse(printed(client::renderGui).contains("hud"));
    }
}
