// Stand-in for Minecraft 1.12.2 / Forge: the server's connection to a player: the packets sent to it. Not the real game.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer implements INetHandler {
	public final EntityPlayerMP field_147369_b;
	/** The packets sent to the player (the client draws and plays nothing of them). */
	public final List<Packet> sent = new ArrayList<>();
	/** The mod messages sent to a player that has no client in this game (no one reads them). */
	public final List<Object> undelivered = new ArrayList<>();

	public NetHandlerPlayServer(EntityPlayerMP player) {
		this.field_147369_b = player;
		player.field_71135_a = this;
	}

	/**
	 * Only records the packet; the real handler sends it to the client.
	 */
	public void func_147359_a(Packet packet) {
		sent.add(packet);
	}
}
