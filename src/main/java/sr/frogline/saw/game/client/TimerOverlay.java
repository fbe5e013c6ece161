/*
 * Draws a minutes:seconds timer near the top-left of the screen from the tick value in
 * ClientDataAll; HUD_TIMER exposes the render method as a Forge overlay, which formats the text
 * and passes it to a helper for placement.
 */
package sr.frogline.saw.game.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class TimerOverlay
{
    public static final IGuiOverlay HUD_TIMER = TimerOverlay::onRenderGuiOverlay;

    private static void onRenderGuiOverlay(ForgeGui forgeGui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight)
    {
        Minecraft mc = Minecraft.m_91087_();
        if(mc.f_91074_ == null) return;


        // Zero or negative values, including the initial -1, draw nothing.
        if(ClientDataAll.INSTANCE.getTicks() <= 0) return;

        int x = 10;
        int y =  10;

        int imageSize = 16;
        // The stored value is in ticks
        int totalSeconds = ClientDataAll.INSTANCE.getTicks() / 20;

        // Integer division drops leftover ticks: 2530 ticks give 126 s, so 2 minutes and 6
        // seconds, shown as 02:06.
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;

        String timerText = String.format("%02d:%02d", minutes, seconds );

        drawImageWithText(guiGraphics, x, y, (int) (imageSize * 1.6), imageSize, timerText);
    }

    private static void drawImageWithText(GuiGraphics guiGraphics, int x, int y, int width, int height, String text)
    {
        // With x 10 and width (int)(16 * 1.6) = 25, the text starts at 40; the y term centres one
        // line of text on the 16-pixel height.
        int textX = x + width + 5;

        guiGraphics.drawString(Minecraft.m_91087_().f_91062_, text, textX, y + height / 2f - Minecraft.m_91087_().f_91062_.f_92713_ / 2f, 0xFFFFFF, false);
    }
}
