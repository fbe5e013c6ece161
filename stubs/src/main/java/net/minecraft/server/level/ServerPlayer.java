// Stand-in for Minecraft's server player: its connection to its client.
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
    public ServerPlayer(ServerLevel level, String name) { super(level, name); }

    @Override
    public void m_6021_(double x, double y, double z) {
        super.m_6021_(x, y, z);
        f_8906_.m_9829_(() -> {
            f_8906_.client.f_91074_.setPos(x, y, z);
            System.out.println("[" + this + " teleported] " + x + " " + y + " " + z);
        });
    }

    /**
     * Calls the client's player directly; Minecraft's server player sends a sound packet instead.
     */
    @Override
    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) { f_8906_.m_9829_(() -> f_8906_.client.f_91074_.m_6330_(sound, source, volume, pitch)); }
}
