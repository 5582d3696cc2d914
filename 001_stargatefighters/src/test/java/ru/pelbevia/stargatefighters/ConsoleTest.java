/*
 * Drives the Atlantis console through the shared Play helpers on a running game and checks the
 * outcome on both the server world and the client world. Placing one console item puts three block
 * parts in a row, at pos and at one and two blocks west of it. The middle part holds the tile, and
 * fifteen button entities point back to it. buttons finds those entities by the centre they point
 * to, and press clicks one on the client by its stored buttonId. The tests share one world and one
 * player, so each test places its console at its own position.
 */
package ru.pelbevia.stargatefighters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.pelbevia.stargatefighters.Play.*;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.pelbevia.stargatefighters.client.screens.ConsoleScreen;
import ru.pelbevia.stargatefighters.common.blocks.BlockAtlantisConsole;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityConsole;
import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.ContainerConsole;
import ru.pelbevia.stargatefighters.common.entities.EntityConsoleController;
import ru.pelbevia.stargatefighters.core.init.SFBlocks;
import ru.pelbevia.stargatefighters.core.init.SFItems;

class ConsoleTest {
	@BeforeAll
	static void start() {
		// Play.start fills the static game, mc and player fields that every helper below reads, so
		// it must run before any test.
		Play.start();
	}

	/**
	 * Searches a cube reaching four blocks each way from center and keeps only buttons whose tile
	 * position equals center, so buttons of a nearby console are not counted. It works on either
	 * world, which lets a test compare the server's count with the client's.
	 */
	static List<EntityConsoleController> buttons(World world, BlockPos center) {
		AxisAlignedBB box = new AxisAlignedBB(center.func_177958_n() - 4, center.func_177956_o() - 4, center.func_177952_p() - 4, center.func_177958_n() + 4, center.func_177956_o() + 4, center.func_177952_p() + 4);
		return world.func_175647_a(EntityConsoleController.class, box, b -> b.getTilePos().equals(center));
	}

	@Test
	void placingPutsDownThreePartsAndFifteenButtonsOnBothSides() {
		// The parts land at x = 3, 2 and 1, so the centre is (2, 64, 2).
		BlockPos pos = new BlockPos(3, 64, 2);
		place(new ItemStack(SFItems.ATLANTIS_CONSOLE.get()), pos);
		for (World world : new World[] {player.field_70170_p, mc.field_71441_e}) {
			for (int part = 0; part < 3; part++) {
				// Part n, n blocks west of pos, must be the console's default state facing south
				// with PART set to n.
				assertSame(SFBlocks.ATLANTIS_CONSOLE.get().func_176223_P().func_206870_a(BlockAtlantisConsole.field_185512_D, Direction.SOUTH).func_206870_a(BlockAtlantisConsole.PART, part), world.func_180495_p(pos.func_177967_a(Direction.WEST, part)));
			}
			// The buttons belong to the centre, one block west of pos, and there must be fifteen
			// of them in each world.
			assertEquals(15, buttons(world, pos.func_177976_e()).size());
		}
		// The only item was used up by the placement.
		assertTrue(player.func_184614_ca().func_190926_b());

		// Mistake: the far end's place is taken, so nothing is placed.
		BlockPos other = new BlockPos(3, 64, 6);
		// Stone goes two blocks west of other, where the west end would need to go.
		player.field_70170_p.func_180501_a(other.func_177967_a(Direction.WEST, 2), Blocks.field_150348_b.func_176223_P(), 3);
		place(new ItemStack(SFItems.ATLANTIS_CONSOLE.get()), other);
		// Neither pos nor the would-be centre gets a part, and the held item is not used up.
		assertTrue(player.field_70170_p.func_180495_p(other).func_196958_f());
		assertTrue(player.field_70170_p.func_180495_p(other.func_177976_e()).func_196958_f());
		assertEquals(1, player.func_184614_ca().func_190916_E());
	}

	static TileEntityConsole tile(World world, BlockPos center) {
		return (TileEntityConsole) world.func_175625_s(center);
	}

	@Test
	void frontClickAndRisingRedstoneSwitchItAndCrouchingOpensItsModuleSlot() {
		// pos is (4, 64, -3), so the tile is at (3, 64, -3).
		BlockPos pos = new BlockPos(4, 64, -3), center = pos.func_177976_e();
		place(new ItemStack(SFItems.ATLANTIS_CONSOLE.get()), pos);
		World world = player.field_70170_p;
		TileEntityConsole console = tile(world, center);
		// A plain click on the north face switches it on, and the client's tile shows the same
		// state afterwards.
		rightClick(center, Direction.NORTH);
		assertTrue(console.isActive());
		assertTrue(tile(mc.field_71441_e, center).isActive());
		// If this click also toggled, the next one would leave the console on, and the off checks
		// below would fail.
		rightClick(center, Direction.UP); // not its front
		rightClick(center, Direction.NORTH);
		assertFalse(console.isActive());
		assertFalse(tile(mc.field_71441_e, center).isActive());

		// A redstone block under the centre raises the signal. After one tick the console, which
		// was off, is on and its POWERED property is set.
		world.func_180501_a(center.func_177977_b(), Blocks.field_150451_bX.func_176223_P(), 3);
		game.tick(1);
		assertTrue(console.isActive());
		assertTrue(world.func_180495_p(center).func_177229_b(BlockAtlantisConsole.POWERED));

		// The crouch is set one tick before the click, as placeConsole also does.
		game.getClientPlayer().func_226284_e_(true);
		game.tick(1);
		rightClick(center, Direction.NORTH);
		game.getClientPlayer().func_226284_e_(false);
		// The crouched click opens the screen and leaves the console on: a ContainerConsole is
		// open on the server and a ConsoleScreen on the client.
		assertTrue(console.isActive());
		assertInstanceOf(ContainerConsole.class, player.field_71070_bA);
		assertInstanceOf(ConsoleScreen.class, mc.field_71462_r);
		// Mistake: a stone is no module and stays on the cursor.
		player.field_71071_by.func_70299_a(1, new ItemStack(SFItems.CONSOLE_STONE.get()));
		// Container index 27 plus the hotbar slot gives the hotbar, and 36 plus the slot number
		// gives the tile's slots. So hotbar slot 1 is index 28, hotbar slot 2 is index 29 and the
		// module slot is index 36.
		player.field_71071_by.func_70299_a(2, new ItemStack(SFItems.REDSTONE_MODULE.get()));
		game.tick(1);
		// The stone is picked up from 28, refused by 36, and put back into 28.
		clickSlot(28);
		clickSlot(36);
		clickSlot(28);
		assertTrue(console.getItemHandler().getStackInSlot(0).func_190926_b());
		// The module goes from hotbar slot 2 (index 29) into the tile's slot 0 (index 36).
		clickSlot(29);
		clickSlot(36);
		assertSame(SFItems.REDSTONE_MODULE.get(), console.getItemHandler().getStackInSlot(0).func_77973_b());
		assertTrue(console.hasRedstoneModule());
		// Escape closes the screen, and the server then has no open container.
		escape();
		assertNull(player.field_71070_bA);
	}

	/** Places a console at pos, puts a redstone module in its slot through its screen and switches it on. */
	static TileEntityConsole placeWithModule(BlockPos pos) {
		// placeConsole's crouched click does not switch the console, so this plain front click
		// turns it on.
		BlockPos center = placeConsole(pos, new ItemStack(SFItems.REDSTONE_MODULE.get()));
		rightClick(center, Direction.NORTH);
		return tile(player.field_70170_p, center);
	}

	/** The client player clicks the client's button entity of that number. */
	static void press(BlockPos center, int id) {
		// Matches the button by the buttonId in its saved NBT. get() throws if no client button of
		// that console has the number.
		EntityConsoleController button = buttons(mc.field_71441_e, center).stream().filter(b -> b.func_189511_e(new CompoundNBT()).func_74762_e("buttonId") == id).findFirst().get();
		// The click is an entity interaction sent from the client player with the main hand.
		mc.field_71442_b.func_187097_a(game.getClientPlayer(), button, Hand.MAIN_HAND);
	}

	@Test
	void pressedButtonsReachTheComparatorForTwentyTicksWhileTheConsoleIsOn() {
		// placeWithModule is given the block east of center, so center is the console's middle.
		BlockPos center = new BlockPos(-2, 64, 3);
		TileEntityConsole console = placeWithModule(center.func_177974_f());
		World world = player.field_70170_p;
		assertTrue(console.isActive());
		press(center, 3);
		// The comparator reading is the button number plus one: button 3 gives 4, and button 12
		// gives 13. It can be read straight after the press, with no tick between.
		assertEquals(4, world.func_180495_p(center).func_185888_a(world, center));
		assertEquals(3, console.lastPressedButton);
		// The reading is still 4 after 19 more ticks and drops to 0 on the 20th, so the signal
		// lasts 20 ticks.
		game.tick(19);
		assertEquals(4, world.func_180495_p(center).func_185888_a(world, center));
		game.tick(1);
		assertEquals(0, world.func_180495_p(center).func_185888_a(world, center));
		press(center, 12);
		assertEquals(13, world.func_180495_p(center).func_185888_a(world, center));
		assertEquals(12, console.lastPressedButton);
		game.tick(20);

		// A click from more than five blocks away is not taken.
		Vector3d at = game.getClientPlayer().func_213303_ch();
		// Moves the client player 9 blocks along z, beyond the five-block reach, for one tick.
		game.getClientPlayer().func_70107_b(at.field_72450_a, at.field_72448_b, at.field_72449_c + 9);
		game.tick(1);
		press(center, 7);
		assertEquals(12, console.lastPressedButton);
		// Puts the player back so that later clicks are in reach.
		game.getClientPlayer().func_70107_b(at.field_72450_a, at.field_72448_b, at.field_72449_c);
		game.tick(1);

		// Mistake: while it is off, a click does nothing.
		rightClick(center, Direction.NORTH);
		press(center, 5);
		assertEquals(12, console.lastPressedButton);
		assertEquals(0, console.getOutputSignal());
	}

	@Test
	void breakingAnEndRemovesTheWholeConsoleSpillsItsModuleAndDropsOneConsole() {
		// The parts run west from pos: pos, then center, then end.
		BlockPos pos = new BlockPos(1, 64, -6), center = pos.func_177976_e(), end = center.func_177976_e();
		placeWithModule(pos);
		// The client hits the top of the west end once, and a tick lets the break take effect.
		mc.field_71442_b.func_180511_b(end, Direction.UP);
		game.tick(1);
		World world = player.field_70170_p;
		for (World side : new World[] {world, mc.field_71441_e}) {
			for (BlockPos part : new BlockPos[] {pos, center, end}) {
				assertTrue(side.func_180495_p(part).func_196958_f());
			}
			// None of the centre's buttons remain in either world.
			assertEquals(0, buttons(side, center).size());
		}
		// The box spans x from end - 1 to pos + 2, y from 63 to 66 and z from -8 to -4, around the
		// console's row at z = -6.
		AxisAlignedBB box = new AxisAlignedBB(end.func_177958_n() - 1, 63, -8, pos.func_177958_n() + 2, 66, -4);
		// Each dropped item becomes "path xcount", sorted so that the order of spawning does not
		// matter.
		List<String> drops = world.func_217357_a(ItemEntity.class, box).stream().map(e -> e.func_92059_d().func_77973_b().getRegistryName().func_110623_a() + " x" + e.func_92059_d().func_190916_E()).sorted().collect(Collectors.toList());
		// Only one console item drops, not three, along with the module from the slot.
		assertEquals(Arrays.asList("atlantis_console x1", "redstone_module x1"), drops);
	}
}
