// Stand-in for Minecraft's title packet: the client shows the title.
package net.minecraft.network.protocol.game;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public class ClientboundSetTitleTextPacket implements Packet {
    private final Component text;
    public ClientboundSetTitleTextPacket(Component text) { this.text = text; }

    /**
     * Prints to stdout; Minecraft shows it on screen.
     */
    @Override
    public void handle() { System.out.println("[" + Minecraft.m_91087_().f_91074_ + " title] " + text.getString()); }
}
