// Stand-in for Minecraft 1.16.5 / Forge: the game server: its worlds (overworld, nether, end), the player list, the
// loot tables and loot modifiers, the chunk generator, and the tick that runs them. Registered with
// ServerLifecycleHooks while it runs. Not the real game.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.loot.LootTableManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class MinecraftServer implements AutoCloseable {
	private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
	private final PlayerList playerList;
	/** tickCounter */
	private int field_71315_w;
	private boolean running = true;
	private final LootTableManager lootTables = new LootTableManager();
	/** Forge's global loot modifiers, read from the data folders as the server starts. */
	private final LootModifierManager lootModifiers = new LootModifierManager(getClass().getClassLoader());
	private final ChunkGenerator chunkGenerator = new ChunkGenerator();
	/** The recipes, read from the data folders as the server starts. */
	private final RecipeManager recipeManager = new RecipeManager();

	public MinecraftServer() {
		ServerLifecycleHooks.handleServerAboutToStart(this);
		recipeManager.load(getClass().getClassLoader());
		worlds.put(World.field_234918_g_, new ServerWorld(this, World.field_234918_g_));
		worlds.put(World.field_234919_h_, new ServerWorld(this, World.field_234919_h_));
		worlds.put(World.field_234920_i_, new ServerWorld(this, World.field_234920_i_));
		this.playerList = new PlayerList(this);
	}

	/** getLootTableManager */
	public LootTableManager func_200249_aQ() {
		return lootTables;
	}

	/** Host: the global loot modifiers in force. */
	public LootModifierManager getLootModifierManager() {
		return lootModifiers;
	}

	/** getRecipeManager */
	public RecipeManager func_199529_aN() {
		return recipeManager;
	}

	/** Host: the overworld's chunk generator. */
	public ChunkGenerator getChunkGenerator() {
		return chunkGenerator;
	}

	/** getPlayerList */
	public PlayerList func_184103_al() {
		return playerList;
	}

	/** func_241755_D_: the overworld */
	public ServerWorld func_241755_D_() {
		return worlds.get(World.field_234918_g_);
	}

	/** getWorlds */
	public Iterable<ServerWorld> func_212370_w() {
		return new ArrayList<>(worlds.values());
	}

	/** isServerRunning */
	public boolean func_71278_l() {
		return running;
	}

	/** tick: ServerTickEvent START, every world's tick, ServerTickEvent END */
	public void func_71217_p(BooleanSupplier hasTimeLeft) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		field_71315_w++;
		for (ServerWorld world : func_212370_w()) {
			world.func_72835_b(hasTimeLeft);
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** Host: runs the given number of ticks. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			func_71217_p(() -> true);
		}
	}

	/** initiateShutdown: players leave and the server is no longer the current one */
	public void func_71263_m(boolean waitForServer) {
		// Unlike the game, which only clears the running flag and, if asked, waits for the thread,
		// this stub removes the players and runs the stopped hook at once.
		if (!running) {
			return;
		}
		running = false;
		playerList.func_72392_r();
		ServerLifecycleHooks.handleServerStopped(this);
	}

	@Override
	public void close() {
		func_71263_m(false);
	}
}
