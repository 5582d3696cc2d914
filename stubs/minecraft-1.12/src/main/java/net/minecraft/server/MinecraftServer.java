// Stand-in for Minecraft 1.12.2 / Forge: the integrated server: its worlds, players and advancements. Not the real game.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.World;

public class MinecraftServer implements IThreadListener {
	public final Map<Integer, World> worlds = new HashMap<>();
	private final PlayerList playerList = new PlayerList();
	private final AdvancementManager advancements = new AdvancementManager();

	public World func_71218_a(int dimension) {
		return worlds.get(dimension);
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	public AdvancementManager func_191949_aK() {
		return advancements;
	}

	@Override
	public void func_152344_a(Runnable task) {
		// Runs at once; the game queues it when called off the server thread.
		task.run();
	}
}
