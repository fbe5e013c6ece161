// Stand-in for Minecraft's subtitle packet: the client shows the subtitle.
package net.minecraft.network.protocol.game;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public class ClientboundSetSubtitleTextPacket implements Packet {
    private final Component text;
    public ClientboundSetSubtitleTextPacket(Component text) { this.text = text; }

    /**
     * Prints to stdout; Minecraft shows it on screen.
     */
    @Override
    public void handle() { System.out.println("[" + Minecraft.m_91087_().f_91074_ + " subtitle] " + text.getString()); }
}
