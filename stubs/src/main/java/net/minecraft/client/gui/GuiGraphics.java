// Stand-in for Minecraft's GUI drawing: keeps the text drawn in this frame, six pixels a character.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public int drawString(Font font, String text, float x, float y, int color, boolean dropShadow) {
        drawn.add(text);
        return (int) x + 6 * text.length();
    }
}
