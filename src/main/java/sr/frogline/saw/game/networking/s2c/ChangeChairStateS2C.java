/*
 * Sends one boolean from server to client, where ClientDataAll.setChairs receives it on the main
 * thread.
 */
package sr.frogline.saw.game.networking.s2c;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import sr.frogline.saw.game.client.ClientDataAll;

public class ChangeChairStateS2C {

    private final boolean state;

    public ChangeChairStateS2C(boolean state) {
        this.state = state;
    }

    public ChangeChairStateS2C(final FriendlyByteBuf friendlyByteBuf) {
        // Reads a single boolean to match the one writeBoolean in toBytes. The two must stay the
        // same type and in the same order.
        this.state = friendlyByteBuf.readBoolean();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeBoolean(this.state);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() ->
                ClientDataAll.INSTANCE.setChairs(this.state)
        );
    }
}
