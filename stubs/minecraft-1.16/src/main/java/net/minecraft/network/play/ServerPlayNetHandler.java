// Stand-in for Minecraft 1.16.5 / Forge: ServerPlayNetHandler, a player's play connection on the server side. Not the real game.
package net.minecraft.network.play;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;

public class ServerPlayNetHandler implements INetHandler {
	public final NetworkManager field_147371_a;
	public ServerPlayerEntity field_147369_b;

	public ServerPlayNetHandler(MinecraftServer server, NetworkManager networkManager, ServerPlayerEntity player) {
		this.field_147371_a = networkManager;
		this.field_147369_b = player;
		networkManager.func_150719_a(this);
		player.field_71135_a = this;
	}

	@Override
	public NetworkManager func_147298_b() {
		return field_147371_a;
	}

	public NetworkManager func_147362_b() {
		return field_147371_a;
	}

	/** Sends a packet to this player's client. */
	public void func_147359_a(IPacket<?> packet) {
		field_147371_a.func_179290_a(packet);
	}
}
