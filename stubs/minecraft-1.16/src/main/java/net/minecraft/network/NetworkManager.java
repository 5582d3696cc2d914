// Stand-in for Minecraft 1.16.5 / Forge: NetworkManager, one end of the in-JVM connection between the client side and
// the server side of the single-player game. Not the real game.
package net.minecraft.network;

import io.netty.buffer.Unpooled;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NetworkManager {
	private static final Logger LOGGER = LogManager.getLogger();
	private static NetworkManager clientEnd;

	/** Direction of the packets this end receives: CLIENTBOUND for the client end, SERVERBOUND for a server end. */
	private final PacketDirection field_179294_g;
	private INetHandler field_150744_m;

	public NetworkManager(PacketDirection direction) {
		this.field_179294_g = direction;
	}

	public PacketDirection getDirection() {
		return field_179294_g;
	}

	public INetHandler func_150729_e() {
		return field_150744_m;
	}

	public void func_150719_a(INetHandler handler) {
		this.field_150744_m = handler;
	}

	/** Sends the packet to the other side: a copy made through a PacketBuffer is applied there. */
	public void func_179290_a(IPacket<?> packet) {
		// The game encodes every packet onto a netty channel; here a packet without a no-argument
		// constructor reaches the other side as the same object.
		IPacket<?> copy = copy(packet);
		if (field_179294_g == PacketDirection.SERVERBOUND) {
			if (field_150744_m instanceof ServerPlayNetHandler && ((ServerPlayNetHandler) field_150744_m).field_147369_b != localServerPlayer()) {
				// A player who joined beside the local one has no client in this JVM: its packets are dropped.
				return;
			}
			process(copy, clientEnd().func_150729_e());
		} else {
			ServerPlayerEntity player = localServerPlayer();
			// The game sends without looking up a receiver; here the packet is dropped with a
			// warning.
			if (player == null) {
				LOGGER.warn("No server player to receive {}", packet.getClass().getSimpleName());
				return;
			}
			process(copy, serverEnd(player).func_150729_e());
		}
	}

	@SuppressWarnings("unchecked")
	private static void process(IPacket<?> packet, INetHandler handler) {
		((IPacket<INetHandler>) packet).func_148833_a(handler);
	}

	private static IPacket<?> copy(IPacket<?> packet) {
		Constructor<?> ctor;
		try {
			ctor = packet.getClass().getDeclaredConstructor();
		} catch (NoSuchMethodException e) {
			return packet;
		}
		try {
			ctor.setAccessible(true);
			PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
			packet.func_148840_b(buf);
			IPacket<?> copy = (IPacket<?>) ctor.newInstance();
			copy.func_148837_a(buf);
			return copy;
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot copy packet " + packet.getClass().getName(), e);
		}
	}

	// host: the client end of the single-player connection (one client in this JVM).
	public static synchronized NetworkManager clientEnd() {
		if (clientEnd == null) {
			final NetworkManager end = new NetworkManager(PacketDirection.CLIENTBOUND);
			end.func_150719_a(new INetHandler() {
				@Override
				public NetworkManager func_147298_b() {
					return end;
				}
			});
			clientEnd = end;
		}
		return clientEnd;
	}

	// host: the server end of a player's connection; gives the player a play handler when it has none.
	public static NetworkManager serverEnd(ServerPlayerEntity player) {
		if (player.field_71135_a == null) {
			new ServerPlayNetHandler(ServerLifecycleHooks.getCurrentServer(), new NetworkManager(PacketDirection.SERVERBOUND), player);
		}
		return player.field_71135_a.func_147362_b();
	}

	// host: the players of the running server (empty when no server runs).
	public static List<ServerPlayerEntity> serverPlayers() {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server == null || server.func_184103_al() == null) {
			return new ArrayList<>();
		}
		return new ArrayList<>(server.func_184103_al().func_181057_v());
	}

	// host: the server player of the single-player game, the sender of client-to-server messages.
	public static ServerPlayerEntity localServerPlayer() {
		List<ServerPlayerEntity> players = serverPlayers();
		return players.isEmpty() ? null : players.get(0);
	}
}
