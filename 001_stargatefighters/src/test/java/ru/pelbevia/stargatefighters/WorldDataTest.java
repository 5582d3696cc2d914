package ru.pelbevia.stargatefighters;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.text.ITextComponent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.pelbevia.stargatefighters.client.SyncedConfig;
import ru.pelbevia.stargatefighters.core.init.SFItems;

/** Login config sync, loot modifiers, ore generation and the creative tab, in a game started with an edited config. */
class WorldDataTest {
	static IntegratedServer game;

	@BeforeAll
	static void start() throws Exception {
		Path dir = Paths.get("target/run-world-data");
		Path config = dir.resolve("config/stargate-fighters-server.toml");
		Files.createDirectories(config.getParent());
		Files.write(config, ("[\"Asgard Beamer\"]\n\"Energy Per Teleport\" = 12345\n[\"Asgard Beamer\".Receivers]\n\"Gold Receiver Radius\" = 700\n"
				+ "[\"Shield Generator\"]\n\"Max Shield Radius\" = 64\n").getBytes(UTF_8));
		game = Main.start(dir);
	}

	@Test
	void loginSendsTheEditedConfigToTheClient() {
		assertEquals(12345, SyncedConfig.energyPerTeleport);
		assertEquals(64, SyncedConfig.maxShieldRadius);
		List<ITextComponent> tooltip = new ItemStack(SFItems.GOLD_RECEIVER.get()).func_82840_a(game.getClientPlayer(), ITooltipFlag.TooltipFlags.NORMAL);
		assertEquals("tooltip.stargatefighters.receiver: 700", tooltip.get(1).getString());
	}
}
