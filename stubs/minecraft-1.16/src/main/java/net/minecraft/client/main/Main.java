// Stand-in for Minecraft 1.16.5 / Forge: the game's start. Loads the mods named by META-INF/mods.toml, runs their
// lifecycle, opens a single-player world with one player, ticks it and prints what was registered and the creative
// tabs. Not the real game.
package net.minecraft.client.main;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

import com.electronwill.nightconfig.core.Config;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Main {
	private static ModLoader loader;
	private static IntegratedServer game;

	/** Argument: the game folder (default ./run); its config folder holds the config files. */
	public static void main(String[] args) {
		// The game's Main takes named options such as --gameDir; in this stub the first argument
		// is the game folder.
		IntegratedServer server = start(Paths.get(args.length > 0 ? args[0] : "run"));
		server.tick(20);
		for (ModLoader.LoadedMod mod : loader.getMods()) {
			printRegistered(mod.getModId());
		}
		for (ItemGroup tab : ItemGroup.field_78032_a) {
			NonNullList<ItemStack> items = NonNullList.func_191196_a();
			tab.func_78018_a(items);
			System.out.println("creative tab " + tab.func_78013_b() + " (icon " + tab.func_151244_d().func_77973_b() + "): "
					+ items.stream().map(stack -> stack.func_77973_b().toString()).collect(Collectors.joining(", ")));
		}
		for (ModConfig config : ModLoadingContext.get().getConfigs()) {
			System.out.println("config " + config.getFileName() + ":");
			printConfig("", config.getSpec().getConfig());
		}
		server.func_71263_m(false);
	}

	/** Loads the mods and opens the single-player world, once per JVM; tests start the game through here too. */
	public static synchronized IntegratedServer start(Path gameDir) {
		if (game == null) {
			loader = new ModLoader().setConfigDir(gameDir.resolve("config"));
			loader.loadMods();
			game = new IntegratedServer();
			MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggedInEvent(game.getClientPlayer()));
		}
		return game;
	}

	private static void printRegistered(String modId) {
		for (ForgeRegistry<?> registry : ForgeRegistries.getAll()) {
			TreeSet<String> names = new TreeSet<>();
			for (ResourceLocation key : registry.getKeys()) {
				if (key.func_110624_b().equals(modId)) names.add(key.func_110623_a());
			}
			if (!names.isEmpty()) System.out.println(registry.getRegistryName() + " (" + names.size() + "): " + String.join(", ", names));
		}
	}

	private static void printConfig(String prefix, Config config) {
		for (Map.Entry<String, Object> e : config.valueMap().entrySet()) {
			if (e.getValue() instanceof Config) printConfig(prefix + e.getKey() + ".", (Config) e.getValue());
			else System.out.println("  " + prefix + e.getKey() + " = " + e.getValue());
		}
	}
}
