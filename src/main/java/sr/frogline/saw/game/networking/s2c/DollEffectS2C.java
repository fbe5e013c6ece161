/*
 * A packet with no payload, where arrival alone is the signal. Nothing is written or read, and
 * handling queues a sound on the client's main thread.
 */
package sr.frogline.saw.game.networking.s2c;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.network.NetworkEvent;

import sr.frogline.saw.game.registry.SoundRegistry;

/**
 * Carries nothing; the client that receives it plays the screamer to its local player.
 */
public class DollEffectS2C {

    public DollEffectS2C() {
    }

    /**
     * Reads nothing because toBytes writes nothing, and the two must stay matched.
     */
    public DollEffectS2C(final FriendlyByteBuf friendlyByteBuf) {
    }

    public void toBytes(FriendlyByteBuf buffer) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // The player comes from f_91074_ of the object m_91087_ returns, and runs inside
            // enqueueWork so it is read on the client's main thread.
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            // With no local player the packet is dropped without a sound.
            if(player == null)
                return;

            // m_6330_ gets the SCREAMER sound on SoundSource.MASTER, with both float arguments set
            // to 1.0F.
            player.m_6330_(SoundRegistry.SCREAMER.get(), SoundSource.MASTER, 1.0F, 1.0F);
        });
    }
}
