/*
 * Builds one Forge SimpleChannel, registers six message types on it and offers helpers to send to
 * the server, to one player or to every player. register must run before any send, because CHANNEL
 * stays null until then. Each message's buffer-reading constructor is its decoder, toBytes is its
 * encoder and handle is its main-thread consumer.
 */
package sr.frogline.saw.game.networking;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

import sr.frogline.saw.game.networking.c2s.ChangeScreamerC2S;
import sr.frogline.saw.game.networking.s2c.ChangeChairStateS2C;
import sr.frogline.saw.game.networking.s2c.ChangeNumberGeneratorS2C;
import sr.frogline.saw.game.networking.s2c.ChangeRotationPlayerS2C;
import sr.frogline.saw.game.networking.s2c.DollEffectS2C;
import sr.frogline.saw.game.networking.s2c.PlayerTimerS2C;

public class MessageHandler {

    private static SimpleChannel CHANNEL;
    /**
     * Ids follow registration order: ChangeScreamerC2S 0, ChangeRotationPlayerS2C 1, DollEffectS2C
     * 2, ChangeChairStateS2C 3, ChangeNumberGeneratorS2C 4, PlayerTimerS2C 5. Both sides must
     * register in this order so the ids match, and moving a block renumbers every later one.
     */
    private static int packetId = 0;

    private static int createId() {
        return packetId++;
    }

    public static void register() {
        // Both acceptance predicates return true for any version string, so the version
        // "1.0-SNAPSHOT" never causes a side to be refused.
        CHANNEL = NetworkRegistry.ChannelBuilder
                .named(new ResourceLocation("saw", "packet_messages"))
                .networkProtocolVersion(() -> "1.0-SNAPSHOT")
                .clientAcceptedVersions(s -> true)
                .serverAcceptedVersions(s -> true)
                .simpleChannel();

        // This is the only client-to-server message; every other one is registered PLAY_TO_CLIENT.
        CHANNEL.messageBuilder(ChangeScreamerC2S.class, createId(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(ChangeScreamerC2S::new)
                .encoder(ChangeScreamerC2S::toBytes)
                .consumerMainThread(ChangeScreamerC2S::handle)
                .add();

        CHANNEL.messageBuilder(ChangeRotationPlayerS2C.class, createId(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(ChangeRotationPlayerS2C::new)
                .encoder(ChangeRotationPlayerS2C::toBytes)
                .consumerMainThread(ChangeRotationPlayerS2C::handle)
                .add();

        CHANNEL.messageBuilder(DollEffectS2C.class, createId(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(DollEffectS2C::new)
                .encoder(DollEffectS2C::toBytes)
                .consumerMainThread(DollEffectS2C::handle)
                .add();

        CHANNEL.messageBuilder(ChangeChairStateS2C.class, createId(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(ChangeChairStateS2C::new)
                .encoder(ChangeChairStateS2C::toBytes)
                .consumerMainThread(ChangeChairStateS2C::handle)
                .add();

        CHANNEL.messageBuilder(ChangeNumberGeneratorS2C.class, createId(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(ChangeNumberGeneratorS2C::new)
                .encoder(ChangeNumberGeneratorS2C::toBytes)
                .consumerMainThread(ChangeNumberGeneratorS2C::handle)
                .add();

        CHANNEL.messageBuilder(PlayerTimerS2C.class, createId(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(PlayerTimerS2C::new)
                .encoder(PlayerTimerS2C::toBytes)
                .consumerMainThread(PlayerTimerS2C::handle)
                .add();
    }

    public static <Message> void sendToServer(Message packet) {
        CHANNEL.sendToServer(packet);
    }

    public static <Message> void sendToPlayer(Message packet, ServerPlayer player) {
        // PacketDistributor.PLAYER targets only the given player's connection, while
        // sendToAllPlayers below uses ALL to reach every connected player.
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), packet);
    }

    public static <Message> void sendToAllPlayers(Message packet) {
        CHANNEL.send(PacketDistributor.ALL.noArg(), packet);
    }
}
