package ru.pelbevia.stargatefighters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Paths;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.pelbevia.stargatefighters.blocks.containers.ContainerShieldGenerator;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityShieldGenerator;
import ru.pelbevia.stargatefighters.gui.GuiShieldGenerator;
import ru.pelbevia.stargatefighters.init.InitBlocks;
import ru.pelbevia.stargatefighters.init.InitItems;

class ShieldGeneratorTest {
	static IntegratedServer game;
	static World world;
	static Minecraft mc = Minecraft.func_71410_x();

	@BeforeAll
	static void start() throws Exception {
		game = Main.start(Paths.get("target/run"));
		world = game.func_71218_a(0);
	}

	static void hold(ItemStack stack) {
		game.getPlayer().field_71071_by.func_70299_a(0, stack);
		game.tick(1);
	}

	static void click(BlockPos pos) {
		mc.field_71442_b.func_187099_a(game.getClientPlayer(), mc.field_71441_e, pos, EnumFacing.UP,
				new Vec3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), EnumHand.MAIN_HAND);
		game.tick(1);
	}

	/** Places a shield generator on stone at x, 63, z and charges it with the debug stick, 1000 FE a click. */
	static TileEntityShieldGenerator generator(int x, int z, int clicks) {
		BlockPos ground = new BlockPos(x, 63, z);
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		hold(new ItemStack(InitBlocks.SHIELD_GENERATOR));
		click(ground);
		hold(new ItemStack(InitItems.DEBUG_STICK));
		for (int i = 0; i < clicks; i++)
			click(ground.func_177972_a(EnumFacing.UP));
		return (TileEntityShieldGenerator) world.func_175625_s(ground.func_177972_a(EnumFacing.UP));
	}

	/** Opens the generator's screen empty-handed and puts the core from inventory slot 9 into its core slot. */
	static GuiShieldGenerator open(TileEntityShieldGenerator tile, ItemStack core) {
		hold(ItemStack.field_190927_a);
		game.getPlayer().field_71071_by.func_70299_a(9, core);
		click(tile.func_174877_v());
		GuiShieldGenerator screen = assertInstanceOf(GuiShieldGenerator.class, mc.field_71462_r);
		int window = assertInstanceOf(ContainerShieldGenerator.class, game.getPlayer().field_71070_bA).field_75152_c;
		if (!core.func_190926_b()) {
			mc.field_71442_b.func_187098_a(window, 2, 0, ClickType.PICKUP, game.getClientPlayer());
			mc.field_71442_b.func_187098_a(window, 0, 0, ClickType.PICKUP, game.getClientPlayer());
		}
		return screen;
	}

	/** Presses the screen's on button; a tick passes. */
	static void pressOn(GuiShieldGenerator screen) throws Exception {
		screen.click((screen.field_146294_l - 179) / 2 + 50, (screen.field_146295_m - 256) / 2 + 90);
		game.tick(1);
	}

	@Test
	void theScreenSwitchesItOnWithACoreAndTheSlidersRadius() throws Exception {
		TileEntityShieldGenerator tile = generator(3, 0, 3);
		assertEquals(3000, tile.stored.getEnergyStored());
		GuiShieldGenerator screen = open(tile, ItemStack.field_190927_a);
		pressOn(screen);
		assertFalse(tile.isActive);

		BlockPos above = tile.func_174877_v().func_177972_a(EnumFacing.UP);
		world.func_175656_a(above, Blocks.field_150348_b.func_176223_P());
		game.getClientPlayer().func_71053_j();
		screen = open(tile, new ItemStack(InitItems.SHIELD_CORE));
		pressOn(screen);
		assertFalse(tile.isActive);
		assertEquals(InitItems.SHIELD_CORE, tile.func_70301_a(1).func_77973_b());

		world.func_175656_a(above, Blocks.field_150350_a.func_176223_P());
		// The slider runs from 10 to 200 over 112 pixels: 7 pixels in gives 21.875.
		screen.click((screen.field_146294_l - 179) / 2 + 25 + 4 + 7, (screen.field_146295_m - 256) / 2 + 120);
		pressOn(screen);
		game.getClientPlayer().func_71053_j();
		game.tick(1);
		assertTrue(tile.isActive);
		assertEquals(21.875f, tile.shieldRadius);
	}
}
