/*
 * The int is decoded and encoded symmetrically, and storing it waits for the receiving side's main
 * thread.
 */
package sr.frogline.saw.game.networking.s2c;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import sr.frogline.saw.game.client.ClientDataAll;

/**
 * Carries the number of generators to the client, where it is stored through
 * ClientDataAll.setNumberOfGenerators.
 */
public class ChangeNumberGeneratorS2C {
    private final int numberOfGenerators;

    public ChangeNumberGeneratorS2C(int numberOfGenerators) {
        this.numberOfGenerators = numberOfGenerators;
    }

    public ChangeNumberGeneratorS2C(final FriendlyByteBuf friendlyByteBuf) {
        // readInt mirrors writeInt in toBytes, so any int, negatives included, arrives unchanged.
        // A new field must be added to both in the same order.
        this.numberOfGenerators = friendlyByteBuf.readInt();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeInt(this.numberOfGenerators);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork defers the store until the main thread runs it.
        ctx.get().enqueueWork(() ->
                ClientDataAll.INSTANCE.setNumberOfGenerators(this.numberOfGenerators)
        );
    }
}
