// Stand-in for Minecraft 1.12.2 / Forge: a channel of messages: each is written to bytes, read back on the other side (in this one
// JVM) and handed to its handler. Not the real game.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	public final String channel;
	private final Map<Class<?>, IMessageHandler<IMessage, ? extends IMessage>> handlers = new HashMap<>();
	private final Map<Class<?>, Side> sides = new HashMap<>();

	public SimpleNetworkWrapper(String channel) {
		this.channel = channel;
	}

	/**
	 * The discriminator is ignored here, while Forge writes it ahead of each message to tell the
	 * types apart.
	 */
	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
		try {
			handlers.put(type, (IMessageHandler<IMessage, ? extends IMessage>) handler.getDeclaredConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot make the handler " + handler.getName(), e);
		}
		sides.put(type, side);
	}

	/** Host: the registered message types, with the side that handles each. */
	public Map<Class<?>, Side> messages() {
		return sides;
	}

	private void deliver(IMessage message, Side side, EntityPlayerMP player) {
		if (sides.get(message.getClass()) != side)
			throw new IllegalArgumentException(message.getClass().getName() + " is not registered to be handled on the " + side + " side of " + channel);
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		IMessage copy;
		try {
			copy = message.getClass().getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		copy.fromBytes(buf);
		IMessage reply = handlers.get(message.getClass()).onMessage(copy, new MessageContext(side == Side.SERVER ? player.field_71135_a : null, side));
		if (reply != null) {
			if (side == Side.SERVER)
				sendTo(reply, player);
			else
				sendToServer(reply);
		}
	}

	/** To a player's client: only the first player (the client's own) has one in this game. */
	public void sendTo(IMessage message, EntityPlayerMP player) {
		if (player == EntityPlayerSP.serverPlayer())
			deliver(message, Side.CLIENT, player);
		else
			player.field_71135_a.undelivered.add(message);
	}

	/** From the client's player to its player on the server (the only one, in single player). */
	public void sendToServer(IMessage message) {
		deliver(message, Side.SERVER, EntityPlayerSP.serverPlayer());
	}

	public void sendToAllTracking(IMessage message, NetworkRegistry.TargetPoint point) {
		List<EntityPlayerMP> players = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v();
		for (EntityPlayerMP player : players) {
			// Players are picked by distance within range here, while Forge ignores the range and
			// sends to those tracking the point.
			double dx = player.field_70165_t - point.x, dy = player.field_70163_u - point.y, dz = player.field_70161_v - point.z;
			if (player.field_70170_p.field_73011_w.getDimension() == point.dimension && dx * dx + dy * dy + dz * dz < point.range * point.range)
				sendTo(message, player);
		}
	}
}
