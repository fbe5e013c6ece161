// Stand-in for Forge's simple channel: a message goes through its encoder, a buffer and its decoder to its handler on the other side.
package net.minecraftforge.network.simple;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    public final Map<Class<?>, Message<?>> messages = new LinkedHashMap<>();
    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) { return new MessageBuilder<>(type, id, direction); }
    /**
     * The message is handled within this call and never crosses a connection, unlike in Forge.
     */
    public <M> void sendToServer(M message) { deliver(message, NetworkDirection.PLAY_TO_SERVER, Minecraft.m_91087_().serverPlayer); }
    public <M> void send(PacketDistributor.PacketTarget target, M message) { for (ServerPlayer player : target.players()) player.f_8906_.m_9829_(() -> deliver(message, NetworkDirection.PLAY_TO_CLIENT, null)); }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
        Message<M> sent = (Message<M>) messages.get(message.getClass());
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        buffer.writeInt(sent.id());
        sent.encoder().accept(message, buffer);
        buffer.flip();
        int id = buffer.readInt();
        Message<M> received = (Message<M>) messages.values().stream().filter(candidate -> candidate.id() == id).findFirst().orElseThrow();
        if (received.direction() != direction) throw new IllegalStateException(message.getClass().getSimpleName() + " cannot be sent " + direction);
        M decoded = received.decoder().apply(buffer);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        received.handler().accept(decoded, () -> context);
    }

    public record Message<M>(int id, NetworkDirection direction, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { }

    public class MessageBuilder<M> {
        private final Class<M> type;
        private final int id;
        private final NetworkDirection direction;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

        private MessageBuilder(Class<M> type, int id, NetworkDirection direction) {
            this.type = type;
            this.id = id;
            this.direction = direction;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        /**
         * The handler is stored as given, while Forge's consumerMainThread also moves it onto the
         * main thread and marks the packet handled.
         */
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
            this.handler = handler;
            return this;
        }

        public void add() { messages.put(type, new Message<>(id, direction, encoder, decoder, handler)); }
    }
}
