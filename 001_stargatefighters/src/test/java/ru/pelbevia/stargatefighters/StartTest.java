/*
 * Checks what Play.start leaves behind: every entry of the mod's deferred registers resolved, the
 * beamer block and a loot modifier serializer under the mod's namespace, and one ComputerCraft
 * peripheral provider. It also checks a player data flag that clears itself after ten ticks. The
 * config test instead runs the game start twice in child JVMs that share one directory, so the
 * second start reads the file the first one wrote.
 */
package ru.pelbevia.stargatefighters;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.pelbevia.stargatefighters.Play.*;

import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import dan200.computercraft.api.ComputerCraftAPI;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.pelbevia.stargatefighters.client.render.entities.interfaces.PlayerShieldAnimationAccessor;
import ru.pelbevia.stargatefighters.core.init.SFBlocks;
import ru.pelbevia.stargatefighters.core.init.SFContainers;
import ru.pelbevia.stargatefighters.core.init.SFEntities;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFPoi;
import ru.pelbevia.stargatefighters.core.init.SFRecipes;
import ru.pelbevia.stargatefighters.core.init.SFSounds;
import ru.pelbevia.stargatefighters.core.init.SFTileEntities;

class StartTest {
	@BeforeAll
	static void start() {
		Play.start();
	}

	@Test
	void startFillsTheRegistriesWithWhatTheModDeclares() {
		for (DeferredRegister<?> register : new DeferredRegister<?>[]{SFBlocks.BLOCKS, SFItems.ITEMS, SFTileEntities.TILE_ENTITIES, SFEntities.ENTITIES,
				SFContainers.CONTAINERS, SFSounds.SOUNDS, SFRecipes.RECIPE_SERIALIZERS, SFPoi.POI})
			register.getEntries().forEach(entry -> assertTrue(entry.isPresent(), entry.getId().toString()));
		assertSame(SFBlocks.BEAMER.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("stargatefighters", "beamer")));
		assertTrue(ForgeRegistries.LOOT_MODIFIER_SERIALIZERS.containsKey(new ResourceLocation("stargatefighters", "pyramid_essence")));
		// Common setup registered the ComputerCraft integration.
		assertEquals(1, ComputerCraftAPI.getPeripheralProviders().size());
	}

	@Test
	void playerShieldAnimationFlagClearsAfterTenTicks() {
		PlayerEntity player = game.getPlayer();
		PlayerShieldAnimationAccessor animation = (PlayerShieldAnimationAccessor) player;
		// Sets the flag stored under the accessor's data key on the player; nine ticks keep it,
		// and the tenth clears it.
		player.func_184212_Q().func_187227_b(animation.getAnimation(), true);
		game.tick(9);
		assertTrue(player.func_184212_Q().func_187225_a(animation.getAnimation()));
		game.tick(1);
		assertFalse(player.func_184212_Q().func_187225_a(animation.getAnimation()));
	}

	@Test
	void configValueEditedInTheFileIsInForceAtTheNextStart(@TempDir Path dir) throws Exception {
		// The first start writes the config file with the default of 32. The replace must match
		// the file's exact text, or the edit does nothing and the second check fails.
		assertTrue(runStart(dir).contains("Asgard Beamer.Scan Radius = 32"));
		Path file = dir.resolve("config/stargate-fighters-server.toml");
		Files.write(file, new String(Files.readAllBytes(file), UTF_8).replace("\"Scan Radius\" = 32", "\"Scan Radius\" = 48").getBytes(UTF_8));
		assertTrue(runStart(dir).contains("Asgard Beamer.Scan Radius = 48"));
	}

	/** Runs the start in its own JVM, with this JVM's class path and mixin agent, and returns what it printed. */
	private static String runStart(Path dir) throws Exception {
		List<String> command = new ArrayList<>();
		command.add(Paths.get(System.getProperty("java.home"), "bin", "java").toString());
		for (String arg : ManagementFactory.getRuntimeMXBean().getInputArguments())
			if (arg.startsWith("-javaagent:")) command.add(arg);
		command.add("-cp");
		command.add(System.getProperty("java.class.path"));
		command.add(Main.class.getName());
		command.add(dir.toString());
		// Standard error is merged into out.txt inside dir, and a non-zero exit fails the test
		// before the output is read.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(dir.resolve("out.txt").toFile()).start();
		assertEquals(0, process.waitFor());
		return new String(Files.readAllBytes(dir.resolve("out.txt")), UTF_8);
	}
}
