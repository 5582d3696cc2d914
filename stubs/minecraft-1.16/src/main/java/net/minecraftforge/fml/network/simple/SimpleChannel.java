// Stand-in for Minecraft 1.16.5 / Forge: SimpleChannel, messages by index, encoded to a PacketBuffer and delivered to
// the registered handler on the other side. Not the real game.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketDirection;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SimpleChannel {
	private static final Logger LOGGER = LogManager.getLogger();

	private final ResourceLocation name;
	private final Map<Integer, MessageHandler<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, MessageHandler<?>> byType = new HashMap<>();

	// host: made by NetworkRegistry.newSimpleChannel.
	public SimpleChannel(ResourceLocation name, String version) {
		// The version string is ignored here, whereas Forge compares the channel versions of both
		// sides when a connection is made and can refuse it.
		this.name = name;
	}

	/** Registering an index or type again replaces the earlier registration. */
	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder,
			Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		registerMessage(index, messageType, encoder, decoder, messageConsumer, Optional.empty());
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder,
			Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer,
			Optional<NetworkDirection> direction) {
		int id = index & 0xff;
		MessageHandler<MSG> handler = new MessageHandler<>(id, messageType, encoder, decoder, messageConsumer, direction);
		MessageHandler<?> old = byIndex.put(id, handler);
		if (old != null && old.type != messageType) {
			byType.remove(old.type);
		}
		byType.put(messageType, handler);
	}

	/** Writes the message's index and its encoded form to the buffer; returns the index. */
	@SuppressWarnings("unchecked")
	public <MSG> int encodeMessage(MSG message, PacketBuffer target) {
		MessageHandler<MSG> handler = (MessageHandler<MSG>) byType.get(message.getClass());
		if (handler == null) {
			LOGGER.error("Received invalid message {} on channel {}", message.getClass().getName(), name);
			throw new IllegalArgumentException("Invalid message " + message.getClass().getName());
		}
		target.writeByte(handler.index);
		if (handler.encoder != null) {
			handler.encoder.accept(message, target);
		}
		return handler.index;
	}

	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		// Forge wraps the encoded bytes in a vanilla custom payload packet named after the
		// channel. This stub instead sends a ChannelPacket that holds the bytes and the channel,
		// and on arrival it hands them straight to dispatch without being read back from a buffer.
		IPacket<?> packet = toPacket(message);
		for (NetworkManager connection : target.connections()) {
			connection.func_179290_a(packet);
		}
	}

	private <MSG> IPacket<?> toPacket(MSG message) {
		PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
		encodeMessage(message, buf);
		byte[] bytes = new byte[buf.readableBytes()];
		buf.readBytes(bytes);
		return new ChannelPacket(this, bytes);
	}

	/** Delivery on the receiving side: decodes the bytes and runs the registered handler with a context. */
	void dispatch(byte[] bytes, INetHandler receiver) {
		NetworkManager connection = receiver.func_147298_b();
		boolean onClient = connection.getDirection() == PacketDirection.CLIENTBOUND;
		NetworkDirection direction = onClient ? NetworkDirection.PLAY_TO_CLIENT : NetworkDirection.PLAY_TO_SERVER;
		ServerPlayerEntity sender = receiver instanceof ServerPlayNetHandler ? ((ServerPlayNetHandler) receiver).field_147369_b : null;
		PacketBuffer buf = new PacketBuffer(Unpooled.wrappedBuffer(bytes));
		int index = buf.readUnsignedByte();
		MessageHandler<?> handler = byIndex.get(index);
		if (handler == null) {
			LOGGER.error("Received invalid discriminator byte {} on channel {}", index, name);
			return;
		}
		if (handler.direction.isPresent() && handler.direction.get() != direction) {
			LOGGER.error("Received message {} on channel {} in the wrong direction {}", handler.type.getSimpleName(), name, direction);
			return;
		}
		NetworkEvent.Context context = new NetworkEvent.Context(connection, direction, sender);
		handler.handle(buf, context);
		if (!context.getPacketHandled()) {
			LOGGER.debug("Message {} on channel {} was not marked handled", handler.type.getSimpleName(), name);
		}
	}

	private static final class MessageHandler<MSG> {
		final int index;
		final Class<MSG> type;
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer;
		final Optional<NetworkDirection> direction;

		MessageHandler(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
				BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer, Optional<NetworkDirection> direction) {
			this.index = index;
			this.type = type;
			this.encoder = encoder;
			this.decoder = decoder;
			this.consumer = consumer;
			this.direction = direction;
		}

		void handle(PacketBuffer buf, NetworkEvent.Context context) {
			MSG message = decoder == null ? null : decoder.apply(buf);
			if (consumer != null) {
				consumer.accept(message, () -> context);
			}
		}
	}

	/** The encoded message as it travels over a connection. */
	static final class ChannelPacket implements IPacket<INetHandler> {
		private final SimpleChannel channel;
		private final byte[] bytes;

		ChannelPacket(SimpleChannel channel, byte[] bytes) {
			this.channel = channel;
			this.bytes = bytes;
		}

		@Override
		public void func_148837_a(PacketBuffer buf) {
			throw new UnsupportedOperationException("Channel messages are read by their channel");
		}

		@Override
		public void func_148840_b(PacketBuffer buf) {
			buf.writeBytes(bytes);
		}

		@Override
		public void func_148833_a(INetHandler handler) {
			channel.dispatch(bytes, handler);
		}
	}
}
