// Stand-in for Minecraft's title timing packet: the client shows the fade-in, stay and fade-out ticks.
package net.minecraft.network.protocol.game;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.Packet;

public class ClientboundSetTitlesAnimationPacket implements Packet {
    private final int fadeIn;
    private final int stay;
    private final int fadeOut;

    public ClientboundSetTitlesAnimationPacket(int fadeIn, int stay, int fadeOut) {
        this.fadeIn = fadeIn;
        this.stay = stay;
        this.fadeOut = fadeOut;
    }

    @Override
    public void handle() { System.out.println("[" + Minecraft.m_91087_().f_91074_ + " title times] " + fadeIn + " " + stay + " " + fadeOut); }
}
