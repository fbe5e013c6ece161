// Stand-in for Minecraft's server connection: hands each packet to the player's client, which handles it as the current client.
package net.minecraft.server.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.Packet;

public class ServerGamePacketListenerImpl {
    public Minecraft client;

    public void m_9829_(Packet packet) {
        Minecraft previous = Minecraft.m_91087_();
        Minecraft.setInstance(client);
        try {
            packet.handle();
        } finally {
            Minecraft.setInstance(previous);
        }
    }
}
