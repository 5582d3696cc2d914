// Stand-in for Minecraft 1.16.5 / Forge: the server's list of joined players; joining gives the player its play
// connection, puts it into its world and posts PlayerLoggedInEvent. Not the real game.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayerEntity> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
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
		// Players log out at once here; the game disconnects them, and logout follows.
		for (ServerPlayerEntity player : new ArrayList<>(players)) {
			func_72367_e(player);
		}
	}

	/** getPlayers */
	public List<ServerPlayerEntity> func_181057_v() {
		return players;
	}
}
