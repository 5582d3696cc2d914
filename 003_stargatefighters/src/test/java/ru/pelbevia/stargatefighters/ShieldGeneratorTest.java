package ru.pelbevia.stargatefighters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.pelbevia.stargatefighters.Play.*;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.pelbevia.stargatefighters.blocks.containers.ContainerShieldGenerator;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityShieldGenerator;
import ru.pelbevia.stargatefighters.gui.GuiShieldGenerator;
import ru.pelbevia.stargatefighters.init.InitBlocks;
import ru.pelbevia.stargatefighters.init.InitItems;

class ShieldGeneratorTest {
	@BeforeAll
	static void start() throws Exception {
		Play.start();
	}

	/** Places a shield generator on stone at x, 63, z and charges it with the debug stick, 1000 FE a click. */
	static TileEntityShieldGenerator generator(int x, int z, int clicks) {
		BlockPos pos = place(InitBlocks.SHIELD_GENERATOR, new BlockPos(x, 63, z));
		hold(new ItemStack(InitItems.DEBUG_STICK));
		for (int i = 0; i < clicks; i++) {
			click(pos);
			game.tick(1);
		}
		return (TileEntityShieldGenerator) world.func_175625_s(pos);
	}

	/** Opens the generator's screen empty-handed and puts the core from inventory slot 9 into its core slot. */
	static GuiShieldGenerator open(TileEntityShieldGenerator tile, ItemStack core) {
		hold(ItemStack.field_190927_a);
		game.getPlayer().field_71071_by.func_70299_a(9, core);
		click(tile.func_174877_v());
		game.tick(1);
		GuiShieldGenerator screen = assertInstanceOf(GuiShieldGenerator.class, mc.field_71462_r);
		assertInstanceOf(ContainerShieldGenerator.class, game.getPlayer().field_71070_bA);
		if (!core.func_190926_b())
			move(2, 0);
		return screen;
	}

	/** Presses the screen's on button; a tick passes. */
	static void pressOn(GuiShieldGenerator screen) throws Exception {
		screen.click((screen.field_146294_l - 179) / 2 + 50, (screen.field_146295_m - 256) / 2 + 90);
		game.tick(1);
	}

	@Test
	void theScreenSwitchesItOnWithACoreAndTheSlidersRadiusUntilItCanNoLongerPayTheUpkeep() throws Exception {
		TileEntityShieldGenerator tile = generator(3, 0, 3);
		assertEquals(3000, tile.stored.getEnergyStored());
		GuiShieldGenerator screen = open(tile, ItemStack.field_190927_a);
		pressOn(screen);
		assertFalse(tile.isActive);

		BlockPos above = tile.func_174877_v().func_177972_a(EnumFacing.UP);
		stone(above);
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
		assertTrue(game.getPlayer().func_192039_O().done.contains("stargatefighters:activate_shield/impossible"));

		// At that radius it draws 105 a tick, and stops when the rest can no longer pay it.
		int energy = tile.stored.getEnergyStored();
		game.tick(1);
		assertEquals(energy - 105, tile.stored.getEnergyStored());
		game.tick(30);
		assertFalse(tile.isActive);
	}

	/** Opens the screen, puts the core in, presses on at the radius of 10 and closes. */
	static void switchOn(TileEntityShieldGenerator tile, ItemStack core) throws Exception {
		pressOn(open(tile, core));
		game.getClientPlayer().func_71053_j();
		game.tick(1);
		assertTrue(tile.isActive);
	}

	@Test
	void theShellHitsAMobAndThePlayerWearsTheCore() throws Exception {
		// The player stands at 0, 64, 0 and the zombie at -10, 64, 10: both 10 from the generator, in its shell.
		EntityZombie zombie = new EntityZombie(world);
		zombie.func_70107_b(-9.5, 64, 10.5);
		world.func_72838_d(zombie);
		TileEntityShieldGenerator tile = generator(-10, 0, 5);
		ItemStack core = new ItemStack(InitItems.SHIELD_CORE);
		core.func_77964_b(498);
		// The player switches it on from beside it and steps back into its shell.
		game.getPlayer().func_70634_a(-9.5, 64, 2.5);
		switchOn(tile, core);
		game.getPlayer().func_70634_a(0.5, 64, 0.5);
		game.tick(1);
		assertTrue(zombie.func_110143_aJ() < 20 && game.getPlayer().func_110143_aJ() < 20);
		assertEquals(2, zombie.field_70159_w);
		assertEquals(2, zombie.field_70179_y);
		assertEquals(2, game.getClientPlayer().field_70159_w);
		game.tick(50);
		assertFalse(tile.isActive);
		assertEquals(InitItems.SHIELD_CORE_EMPTY, tile.func_70301_a(1).func_77973_b());
	}

	@Test
	void anEmptyCoreLyingOnABeaconBecomesAShieldCore() {
		for (int x = -1; x <= 1; x++)
			for (int z = -1; z <= 1; z++)
				world.func_175656_a(new BlockPos(20 + x, 62, -20 + z), Blocks.field_150339_S.func_176223_P());
		world.func_175656_a(new BlockPos(20, 63, -20), Blocks.field_150461_bJ.func_176223_P());
		EntityItem onBeacon = new EntityItem(world, 20.5, 64, -19.5, new ItemStack(InitItems.SHIELD_CORE_EMPTY, 2));
		EntityItem beside = new EntityItem(world, 22.5, 64, -19.5, new ItemStack(InitItems.SHIELD_CORE_EMPTY));
		world.func_72838_d(onBeacon);
		world.func_72838_d(beside);
		// A one-level beacon adds 2 at the start and 2 at the end of each world tick; at 15000 the core is charged.
		game.tick(3500);
		assertEquals(InitItems.SHIELD_CORE_EMPTY, onBeacon.func_92059_d().func_77973_b());
		game.tick(400);
		assertEquals(InitItems.SHIELD_CORE, onBeacon.func_92059_d().func_77973_b());
		assertEquals(2, onBeacon.func_92059_d().func_190916_E());
		assertEquals(InitItems.SHIELD_CORE_EMPTY, beside.func_92059_d().func_77973_b());
	}
}
