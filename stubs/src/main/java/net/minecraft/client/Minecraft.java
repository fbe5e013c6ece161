// Stand-in for Minecraft's client: the local player mirroring its server player, key presses and the HUD, printed when it changes.
package net.minecraft.client;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft instance = new Minecraft(null);
    public final LocalPlayer f_91074_;
    public final Font f_91062_ = new Font();
    public final ServerPlayer serverPlayer;
    private List<String> hud = List.of();

    public Minecraft(ServerPlayer serverPlayer) {
        this.serverPlayer = serverPlayer;
        this.f_91074_ = serverPlayer == null ? null : new LocalPlayer(new Level(true), serverPlayer.toString());
    }

    public static Minecraft m_91087_() { return instance; }
    public static void setInstance(Minecraft minecraft) { instance = minecraft; }

    public void pressKey(int key) {
        for (KeyMapping mapping : RegisterKeyMappingsEvent.MAPPINGS) if (mapping.key == key) mapping.click();
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
    }

    public void renderGui() {
        GuiGraphics graphics = new GuiGraphics();
        // Each overlay gets a fixed partial tick of 0 and a fixed 854 by 480 screen, unlike
        // Minecraft, which passes the real partial tick and the window's scaled size.
        RegisterGuiOverlaysEvent.OVERLAYS.values().forEach(overlay -> overlay.render(new ForgeGui(), graphics, 0, 854, 480));
        if (graphics.drawn.equals(hud)) return;
        hud = graphics.drawn;
        System.out.println("[" + f_91074_ + " hud] " + String.join(" | ", hud));
    }
}
