package ru.pelbevia.stargatefighters;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Paths;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.pelbevia.stargatefighters.client.screens.BeamerScreen;
import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.ContainerBeamer;
import ru.pelbevia.stargatefighters.core.init.SFBlocks;
import ru.pelbevia.stargatefighters.core.init.SFItems;

class BeamerTest {
	static IntegratedServer game;
	static Minecraft mc;

	@BeforeAll
	static void start() {
		game = Main.start(Paths.get("target/run"));
		mc = Minecraft.func_71410_x();
	}

	/** The client player right-clicks the top face of the block at pos with the held item. */
	static void rightClick(BlockPos pos) {
		BlockRayTraceResult hit = new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), Direction.UP, pos, false);
		mc.field_71442_b.func_217292_a(game.getClientPlayer(), mc.field_71441_e, Hand.MAIN_HAND, hit);
	}

	@Test
	void placedBeamerOpensItsContainerOnTheServerAndBeamerScreenOnTheClient() {
		ServerPlayerEntity player = game.getPlayer();
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(SFItems.BEAMER.get()));
		game.tick(1);
		BlockPos pos = new BlockPos(2, 64, 0);
		rightClick(pos);
		game.tick(1);
		assertSame(SFBlocks.BEAMER.get(), player.field_70170_p.func_180495_p(pos).func_177230_c());
		assertTrue(player.func_184614_ca().func_190926_b());
		rightClick(pos);
		assertInstanceOf(ContainerBeamer.class, player.field_71070_bA);
		BeamerScreen screen = assertInstanceOf(BeamerScreen.class, mc.field_71462_r);
		assertSame(mc.field_71441_e.func_175625_s(pos), screen.getBeamer());
	}
}
