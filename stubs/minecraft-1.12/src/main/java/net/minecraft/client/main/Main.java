// Stand-in for Minecraft 1.12.2 / Forge: the game's start. FML loads the mods found on the class path and runs their
// lifecycle, then a single-player world opens with one player, ticks, and the start prints what was registered. Not the
// real game.
package net.minecraft.client.main;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

import net.minecraft.item.ItemStack;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Main {
	private static IntegratedServer game;

	/** Argument: the game folder (default ./run); its config folder is handed to the mods. */
	public static void main(String[] args) throws Exception {
		// The game folder is positional here, not the game's --gameDir option.
		IntegratedServer server = start(Paths.get(args.length > 0 ? args[0] : "run"));
		server.tick(20);
		System.out.println("mods: " + String.join(", ", Loader.INSTANCES.keySet()));
		print("blocks", ForgeRegistries.BLOCKS.getValuesCollection().stream().map(IForgeRegistryEntry::getRegistryName));
		print("items", ForgeRegistries.ITEMS.getValuesCollection().stream().map(IForgeRegistryEntry::getRegistryName));
		print("sounds", ForgeRegistries.SOUND_EVENTS.getValuesCollection().stream().map(IForgeRegistryEntry::getRegistryName));
		print("tile entities", TileEntity.REGISTRY.keySet().stream());
		print("entities", EntityRegistry.ENTITIES.keySet().stream());
		NetworkRegistry.INSTANCE.guiHandlers.forEach((mod, handler) -> System.out.println("GUI handler of " + mod.getClass().getName() + ": " + handler.getClass().getName()));
		for (SimpleNetworkWrapper channel : NetworkRegistry.INSTANCE.channels.values())
			System.out.println("channel " + channel.channel + ": " + channel.messages().entrySet().stream().map(e -> e.getKey().getSimpleName() + " (to " + e.getValue() + ")").sorted().collect(Collectors.joining(", ")));
		for (Map.Entry<ItemStack, ItemStack> e : FurnaceRecipes.func_77602_a().func_77599_b().entrySet())
			System.out.println("smelting " + e.getKey().func_77973_b().getRegistryName() + " -> " + e.getValue().func_190916_E() + " " + e.getValue().func_77973_b().getRegistryName());
	}

	/** Loads the mods and opens the single-player world, once per JVM; tests start the game through here too. */
	public static synchronized IntegratedServer start(Path gameDir) throws Exception {
		if (game == null) {
			File config = gameDir.resolve("config").toFile();
			config.mkdirs();
			Loader.loadMods(config);
			game = new IntegratedServer();
		}
		return game;
	}

	private static void print(String what, java.util.stream.Stream<ResourceLocation> names) {
		TreeSet<String> sorted = names.map(ResourceLocation::toString).collect(Collectors.toCollection(TreeSet::new));
		System.out.println(what + " (" + sorted.size() + "): " + String.join(", ", sorted));
	}
}
