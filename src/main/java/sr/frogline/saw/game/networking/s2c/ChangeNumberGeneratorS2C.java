package sr.frogline.saw.game.networking.s2c;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import sr.frogline.saw.game.client.ClientDataAll;

/**
 * The field is named timer, but its value is passed to setNumberOfGenerators on the client.
 */
public class ChangeNumberGeneratorS2C {
    private final int timer;

    public ChangeNumberGeneratorS2C(int timer) {
        this.timer = timer;
    }

    /**
     * Must read exactly what toBytes writes: a single four-byte int.
     */
    public ChangeNumberGeneratorS2C(final FriendlyByteBuf friendlyByteBuf) {
        this.timer = friendlyByteBuf.readInt();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeInt(this.timer);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() ->
                ClientDataAll.INSTANCE.setNumberOfGenerators(this.timer)
        );
    }
}
