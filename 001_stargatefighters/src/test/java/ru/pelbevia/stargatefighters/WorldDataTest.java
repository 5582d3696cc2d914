/*
 * Starts its own game in target/run-world-data, from a config file written beforehand with three
 * edited values. It checks that the client gets those values at login, and that desert pyramid
 * chest rolls add an essence about one time in five while dungeon chests get nothing. It also
 * checks that new chunks place two ores only within their height bands, and that the mod's
 * creative tab lists its items under the beamer icon. The tab test also starts a child game with
 * ComputerCraft removed from the class path.
 */
package ru.pelbevia.stargatefighters;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.main.Main;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootParameters;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.pelbevia.stargatefighters.client.SyncedConfig;
import ru.pelbevia.stargatefighters.core.Groups;
import ru.pelbevia.stargatefighters.core.init.SFBlocks;
import ru.pelbevia.stargatefighters.core.init.SFItems;

/** Login config sync, loot modifiers, ore generation and the creative tab, in a game started with an edited config. */
class WorldDataTest {
	/**
	 * This class does not use Play; it holds the game it started itself.
	 */
	static IntegratedServer game;

	@BeforeAll
	static void start() throws Exception {
		Path dir = Paths.get("target/run-world-data");
		Path config = dir.resolve("config/stargate-fighters-server.toml");
		Files.createDirectories(config.getParent());
		// The file holds only these three keys, each under its section.
		Files.write(config, ("[\"Asgard Beamer\"]\n\"Energy Per Teleport\" = 12345\n[\"Asgard Beamer\".Receivers]\n\"Gold Receiver Radius\" = 700\n"
				+ "[\"Shield Generator\"]\n\"Max Shield Radius\" = 64\n").getBytes(UTF_8));
		game = Main.start(dir);
	}

	@Test
	void loginSendsTheEditedConfigToTheClient() {
		// 12345 and 64 are the values written before start, now held on the client side in
		// SyncedConfig.
		assertEquals(12345, SyncedConfig.energyPerTeleport);
		assertEquals(64, SyncedConfig.maxShieldRadius);
		List<ITextComponent> tooltip = new ItemStack(SFItems.GOLD_RECEIVER.get()).func_82840_a(game.getClientPlayer(), ITooltipFlag.TooltipFlags.NORMAL);
		assertEquals("tooltip.stargatefighters.receiver: 700", tooltip.get(1).getString());
	}

	@Test
	void aboutOneDesertPyramidChestInFiveHoldsAnEssence() {
		// The fixed seed gives the same 1000 chest seeds on every run, so the count is repeatable.
		Random seeds = new Random(14);
		int pyramid = 0;
		for (int chest = 0; chest < 1000; chest++) {
			long seed = seeds.nextLong();
			List<ItemStack> loot = rollChest("chests/desert_pyramid", seed);
			if (!loot.isEmpty()) {
				// Each pyramid roll yields nothing or exactly one essence; the same seed on a
				// dungeon chest must yield nothing.
				assertEquals(1, loot.size());
				assertTrue(ItemStack.func_77989_b(new ItemStack(SFItems.INVISIBILITY_ESSENCE.get()), loot.get(0)));
				pyramid++;
			}
			assertTrue(rollChest("chests/simple_dungeon", seed).isEmpty());
		}
		// The bounds of 150 to 250 sit around the expected 200 in 1000.
		assertTrue(pyramid > 150 && pyramid < 250, pyramid + " of 1000");
	}

	/** Rolls a chest's loot table with the chest's loot seed, as the game does when a generated chest is first opened. */
	private static List<ItemStack> rollChest(String table, long seed) {
		// The context is built on the overworld with the given seed, the origin at the zero vector
		// and the chest parameter set.
		LootContext context = new LootContext.Builder(game.func_241755_D_()).func_216023_a(new Random(seed))
				.func_216015_a(LootParameters.field_237457_g_, Vector3d.field_186680_a).func_216022_a(LootParameterSets.field_216261_b);
		return game.func_200249_aQ().func_186521_a(new ResourceLocation(table)).func_216113_a(context);
	}

	@Test
	void newChunksHoldEachOreInItsHeightBand() {
		ServerWorld world = game.func_241755_D_();
		int naquadah = 0, neutronium = 0;
		// Generates the four chunks 40 to 41 on each axis and scans y 0 to 63 in every column.
		for (int chunkX = 40; chunkX < 42; chunkX++) {
			for (int chunkZ = 40; chunkZ < 42; chunkZ++) {
				game.getChunkGenerator().generateChunk(world, chunkX, chunkZ);
				for (int x = 0; x < 16; x++) {
					for (int z = 0; z < 16; z++) {
						for (int y = 0; y < 64; y++) {
							Block block = world.func_180495_p(new BlockPos(chunkX * 16 + x, y, chunkZ * 16 + z)).func_177230_c();
							// Veins reach one block past the height band their centres are placed in.
							if (block == SFBlocks.NAQUADAH_ORE.get()) {
								assertTrue(y >= 4 && y <= 20, "naquadah at " + y);
								naquadah++;
							} else if (block == SFBlocks.NEUTRONIUM_ORE.get()) {
								assertTrue(y >= 19 && y <= 40, "neutronium at " + y);
								neutronium++;
							}
						}
					}
				}
			}
		}
		// At least one block of each ore must appear, so chunks without ore cannot pass.
		assertTrue(naquadah > 0 && neutronium > 0, naquadah + " naquadah, " + neutronium + " neutronium");
	}

	@Test
	void theTabListsTheModsItemsUnderTheBeamerAndTheComputerCraftModuleOnlyWithComputerCraft(@TempDir Path dir) throws Exception {
		// The tab's icon is the beamer.
		assertSame(SFItems.BEAMER.get(), Groups.SF_TAB.func_151244_d().func_77973_b());
		NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
		Groups.SF_TAB.func_78018_a(stacks);
		List<Item> items = new ArrayList<>();
		stacks.forEach(stack -> items.add(stack.func_77973_b()));
		assertTrue(items.containsAll(Arrays.asList(SFItems.BEAMER.get(), SFItems.GOLD_RECEIVER.get(), SFItems.INVISIBILITY_ESSENCE.get(), SFItems.CC_MODULE.get())));
		// Every listed item must be in the mod's namespace.
		items.forEach(item -> assertEquals("stargatefighters", item.getRegistryName().func_110624_b()));

		// A game started without ComputerCraft lists the same tab without the module.
		List<String> command = new ArrayList<>();
		command.add(Paths.get(System.getProperty("java.home"), "bin", "java").toString());
		for (String arg : ManagementFactory.getRuntimeMXBean().getInputArguments())
			if (arg.startsWith("-javaagent:")) command.add(arg);
		List<String> classPath = new ArrayList<>(Arrays.asList(System.getProperty("java.class.path").split(File.pathSeparator)));
		// Removing every class path entry whose name contains computercraft starts the child game
		// without ComputerCraft.
		classPath.removeIf(entry -> entry.contains("computercraft"));
		command.addAll(Arrays.asList("-cp", String.join(File.pathSeparator, classPath), Main.class.getName(), dir.toString()));
		Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(dir.resolve("out.txt").toFile()).start();
		assertEquals(0, process.waitFor());
		// Among the child's output lines, the first one starting with the mod tab's name is
		// checked.
		String tab = Files.readAllLines(dir.resolve("out.txt"), UTF_8).stream().filter(line -> line.startsWith("creative tab stargate_tab")).findFirst().get();
		// The line must list beamer first and include gold_receiver, but must not include
		// cc_module.
		assertTrue(tab.startsWith("creative tab stargate_tab (icon beamer): beamer, ") && tab.contains("gold_receiver"), tab);
		assertFalse(tab.contains("cc_module"), tab);
	}
}
