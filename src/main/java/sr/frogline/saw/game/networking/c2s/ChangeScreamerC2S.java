/*
 * A packet that travels as a single boolean. The buffer constructor decodes exactly what toBytes
 * encodes, so both must change together and keep the same order.
 */
package sr.frogline.saw.game.networking.c2s;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import sr.frogline.saw.game.accessor.PlayerEntityAccessor;

/**
 * Carries the screamer state chosen on the client; the server stores it in the sender's flag.
 */
public class ChangeScreamerC2S {

    private final boolean state;

    public ChangeScreamerC2S(boolean state) {
        this.state = state;
    }

    /**
     * Reads the one boolean that toBytes writes. Any added field must be read here in the same
     * position.
     */
    public ChangeScreamerC2S(final FriendlyByteBuf friendlyByteBuf) {
        this.state = friendlyByteBuf.readBoolean();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeBoolean(this.state);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork runs the update later on the main server thread, not the network thread.
        // getSender is the sending player, cast to PlayerEntityAccessor to reach saw$setScreamer.
        ctx.get().enqueueWork(() ->
                ((PlayerEntityAccessor) ctx.get().getSender()).saw$setScreamer(this.state)
        );
    }
}
