/*
 * Carries one float rotation to the client and applies it to the local player. It forces the
 * sleeping pose first, then writes the same value through several player members.
 */
package sr.frogline.saw.game.networking.s2c;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.block.Rotation;
import net.minecraftforge.network.NetworkEvent;

public class ChangeRotationPlayerS2C {

    private final float rotation;

    public ChangeRotationPlayerS2C(float rotation) {
        this.rotation = rotation;
    }

    public ChangeRotationPlayerS2C(final FriendlyByteBuf friendlyByteBuf) {
        this.rotation = friendlyByteBuf.readFloat();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeFloat(this.rotation);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            // If no LocalPlayer is available, the packet is dropped with no effect.
            if(player == null)
                return;

            player.setForcedPose(Pose.SLEEPING);

            player.m_7890_(Rotation.COUNTERCLOCKWISE_90);

            // The same value goes to three setters and the f_19859_ field, so a sent 90.0 leaves
            // all four at 90.0.
            player.m_146922_(this.rotation);
            player.m_5618_(this.rotation);
            player.f_19859_ = this.rotation;
            player.m_5616_(this.rotation);
        });
    }
}
