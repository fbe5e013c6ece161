/*
 * Sends the mask countdown as an int from server to client, where ClientDataAll.setTicks stores it
 * on the main thread. PlayerEntityMixin sends one for each tick the countdown drops, ending with a
 * final 0.
 */
package sr.frogline.saw.game.networking.s2c;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import sr.frogline.saw.game.client.ClientDataAll;

public class PlayerTimerS2C {
    private final int timer;

    public PlayerTimerS2C(int timer) {
        this.timer = timer;
    }

    public PlayerTimerS2C(final FriendlyByteBuf friendlyByteBuf) {
        this.timer = friendlyByteBuf.readInt();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeInt(this.timer);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() ->
            ClientDataAll.INSTANCE.setTicks(this.timer)
        );
    }
}
