package sr.frogline.saw.game.object.util;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.server.level.ServerPlayer;

public class TextUtil {

    /**
     * Sends three separate packets to one player: title, then subtitle, then timing. The durations
     * are game ticks at 20 per second, so 10, 70 and 20 keep the title up for five seconds in all.
     */
    public static void sendTitle(ServerPlayer serverPlayer, String title, String subtitle, int fadeInTicks, int stayTicks, int fadeOutTicks) {
        // Create a ClientboundSetTitleTextPacket with the given title.
        ClientboundSetTitleTextPacket titlePacket = new ClientboundSetTitleTextPacket(Component.m_237113_(title));
        // Send the title packet to the player.
        serverPlayer.f_8906_.m_9829_(titlePacket);

        // Create a ClientboundSetSubtitleTextPacket with the given subtitle.
        ClientboundSetSubtitleTextPacket subtitlePacket = new ClientboundSetSubtitleTextPacket(Component.m_237113_(subtitle));
        // Send the subtitle packet to the player.
        serverPlayer.f_8906_.m_9829_(subtitlePacket);

        // Create a ClientboundSetTitlesAnimationPacket with the specified fade times and stay duration.
        ClientboundSetTitlesAnimationPacket fadePacket = new ClientboundSetTitlesAnimationPacket(fadeInTicks, stayTicks, fadeOutTicks);
        // Send the fade packet to the player.
        serverPlayer.f_8906_.m_9829_(fadePacket);
    }
}
