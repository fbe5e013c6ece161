// Stand-in for Minecraft's packet: handled on the client it reaches.
package net.minecraft.network.protocol;

@FunctionalInterface
public interface Packet {
    void handle();
}
