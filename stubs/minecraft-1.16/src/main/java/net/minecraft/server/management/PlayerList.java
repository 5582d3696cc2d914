// Stand-in for Minecraft 1.16.5 / Forge: the server's list of joined players; joining gives the player its play
// connection, puts it into its world and posts PlayerLoggedInEvent. Not the real game.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayerEntity> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	/** getServer */
	public MinecraftServer func_72365_p() {
		return server;
	}

	/** initializeConnectionToPlayer: the player joins the game */
	public void func_72355_a(NetworkManager netManager, ServerPlayerEntity player) {
		new ServerPlayNetHandler(server, netManager, player);
		player.func_71121_q().func_217435_c(player);
		players.add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** playerLoggedOut */
	public void func_72367_e(ServerPlayerEntity player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		player.func_71121_q().removeEntityFromList(player);
		players.remove(player);
	}

	/** removeAllPlayers */
	public void func_72392_r() {
		for (ServerPlayerEntity player : new ArrayList<>(players)) {
			func_72367_e(player);
		}
	}

	/** getPlayers */
	public List<ServerPlayerEntity> func_181057_v() {
		return players;
	}

	/** getCurrentPlayerCount */
	public int func_72394_k() {
		return players.size();
	}

	/** getMaxPlayers */
	public int func_72352_l() {
		return 8;
	}

	/** getPlayerByUUID */
	@Nullable
	public ServerPlayerEntity func_177451_a(UUID uuid) {
		for (ServerPlayerEntity player : players) {
			if (player.func_110124_au().equals(uuid)) {
				return player;
			}
		}
		return null;
	}

	/** getPlayerByUsername */
	@Nullable
	public ServerPlayerEntity func_152612_a(String name) {
		for (ServerPlayerEntity player : players) {
			if (player.getNameString().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	/** sendPacketToAllPlayers */
	public void func_148540_a(IPacket<?> packet) {
		for (ServerPlayerEntity player : players) {
			if (player.field_71135_a != null) {
				player.field_71135_a.func_147359_a(packet);
			}
		}
	}

	/** func_232642_a_: sends to all players in a dimension */
	public void func_232642_a_(IPacket<?> packet, RegistryKey<World> dimension) {
		for (ServerPlayerEntity player : players) {
			if (player.field_70170_p.func_234923_W_() == dimension && player.field_71135_a != null) {
				player.field_71135_a.func_147359_a(packet);
			}
		}
	}
}
