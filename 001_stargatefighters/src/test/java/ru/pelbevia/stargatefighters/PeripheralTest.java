/*
 * Checks the peripherals of the beamer, reactor, shield generator and console by calling them
 * through PeripheralAPI. The API is built from a world and the position of a computer next to the
 * machine, and each call names the side that faces the machine. In each call here, the first
 * element of the returned array tells whether the call went through; the rest holds the result or
 * an error message. Each test places its machine with the Play helpers, often puts a CC module in
 * through the screen, and compares the call results with the server tile.
 */
package ru.pelbevia.stargatefighters;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.pelbevia.stargatefighters.Play.*;


import dan200.computercraft.core.apis.PeripheralAPI;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityBeamer;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityConsole;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityReactor;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntitySG;
import ru.pelbevia.stargatefighters.common.entities.EntityConsoleController;
import ru.pelbevia.stargatefighters.core.init.SFItems;

class PeripheralTest {
	@BeforeAll
	static void start() {
		Play.start();
	}

	@Test
	void aComputerBesideTheBeamerReadsItAndTeleportsTheFirstCarrier() {
		BlockPos pos = new BlockPos(0, 64, 3);
		// The computer stands one block north of the beamer, so it reaches the beamer through its
		// south side.
		PeripheralAPI computer = new PeripheralAPI(player.field_70170_p, pos.func_177978_c());
		Vector3d start = player.func_213303_ch();
		// The block at (12, 63, 12) lies in the column of the target typed below.
		player.field_70170_p.func_180501_a(new BlockPos(12, 63, 12), Blocks.field_150339_S.func_176223_P(), 3);
		place(new ItemStack(SFItems.BEAMER.get()), pos);
		// A top-face click on the placed beamer opens its screen, which put, typeTarget and escape
		// need.
		rightClick(pos, Direction.UP);
		TileEntityBeamer beamer = (TileEntityBeamer) player.field_70170_p.func_175625_s(pos);
		// Mistake: without the module a call gives -2.
		assertArrayEquals(new Object[] { true, -2 }, computer.call(Direction.SOUTH, "getEnergy"));

		ItemStack tracker = new ItemStack(SFItems.TRACKER.get());
		// The tracker carries the beamer's own tracker ID, and it goes into inventory slot 5, so
		// the player is a carrier.
		tracker.func_196082_o().func_74768_a("id", beamer.getTrackerID());
		tracker.func_196082_o().func_74768_a("internalID", 7);
		player.field_71071_by.func_70299_a(5, tracker);
		// Parts go into slots 0 to 3 and the CC module into slot 4.
		putTeleportParts();
		put(new ItemStack(SFItems.CC_MODULE.get()), 4);
		typeTarget("12", "100", "12");
		escape();
		// 25 ticks of 1000 FE give 25000, which getEnergy then reports.
		charge(beamer, 25000);
		assertArrayEquals(new Object[] { true, 25000 }, computer.call(Direction.SOUTH, "getEnergy"));
		assertArrayEquals(new Object[] { true, beamer.getTrackerID() }, computer.call(Direction.SOUTH, "getTrackerID"));
		assertArrayEquals(new Object[] { true, 12 }, computer.call(Direction.SOUTH, "getTargetX"));
		assertArrayEquals(new Object[] { true, 100 }, computer.call(Direction.SOUTH, "getTargetY"));
		assertArrayEquals(new Object[] { true, 12 }, computer.call(Direction.SOUTH, "getTargetZ"));
		// For console stones hasItem gives the count, and two were put in; for the control
		// microplate it gives true.
		assertArrayEquals(new Object[] { true, 2 }, computer.call(Direction.SOUTH, "hasItem", "console_stone"));
		assertArrayEquals(new Object[] { true, true }, computer.call(Direction.SOUTH, "hasItem", "control_microplate"));
		// Mistake: an item the beamer cannot hold.
		assertArrayEquals(new Object[] { false, "That item can't be placed in the beamer" }, computer.call(Direction.SOUTH, "hasItem", "beacon"));

		// Argument 0.0 picks the first carrier.
		assertArrayEquals(new Object[] { true, true }, computer.call(Direction.SOUTH, "teleport", 0.0));
		// Nothing moves for 79 ticks; on the 80th tick the player is at the centre of the target
		// column, at y 65.5.
		game.tick(79);
		assertEquals(start, player.func_213303_ch());
		game.tick(1);
		assertEquals(new Vector3d(12.5, 65.5, 12.5), player.func_213303_ch());
		// The teleport spends 20000 FE: 25000 - 5000 = 20000.
		assertEquals(5000, beamer.getEnergy());
		// Moves the player back and empties the inventory so that the other tests start from the
		// same state.
		player.func_70634_a(start.field_72450_a, start.field_72448_b, start.field_72449_c);
		player.field_71071_by.func_174888_l();
	}

	@Test
	void aComputerBesideTheReactorTogglesItAndReadsItsEnergyAndFuel() {
		BlockPos pos = new BlockPos(4, 64, -4);
		// The computer sits on top of the reactor, so the calls use DOWN.
		PeripheralAPI computer = new PeripheralAPI(player.field_70170_p, pos.func_177984_a());
		place(new ItemStack(SFItems.NAQUADAH_REACTOR.get()), pos);
		TileEntityReactor reactor = (TileEntityReactor) player.field_70170_p.func_175625_s(pos);
		// Of three held ingots, the two clicks put in two, which getNaquadahAmount reports.
		hold(new ItemStack(SFItems.NAQUADAH_INGOT.get(), 3));
		rightClick(pos, Direction.UP);
		rightClick(pos, Direction.UP);
		assertTrue(computer.getMethods(Direction.DOWN).contains("toggle"));
		assertArrayEquals(new Object[] { true, 2 }, computer.call(Direction.DOWN, "getNaquadahAmount"));
		assertArrayEquals(new Object[] { true, false }, computer.call(Direction.DOWN, "isActive"));
		// toggle returns only the success flag.
		assertArrayEquals(new Object[] { true }, computer.call(Direction.DOWN, "toggle"));
		assertTrue(reactor.isActive());
		assertArrayEquals(new Object[] { true, true }, computer.call(Direction.DOWN, "isActive"));
		// Forty ticks of running are enough for some stored energy, which the call must match
		// exactly.
		game.tick(40);
		assertTrue(reactor.getEnergy() > 0);
		assertArrayEquals(new Object[] { true, reactor.getEnergy() }, computer.call(Direction.DOWN, "getEnergy"));
		// A second toggle switches it back off.
		computer.call(Direction.DOWN, "toggle");
		assertFalse(reactor.isActive());
	}

	@Test
	void aComputerBesideTheShieldGeneratorSwitchesItOnWhenItHasACore() {
		BlockPos pos = new BlockPos(-4, 64, -4);
		// The computer is one block west of the generator, so the calls use EAST.
		PeripheralAPI computer = new PeripheralAPI(player.field_70170_p, pos.func_177976_e());
		place(new ItemStack(SFItems.SHIELD_GENERATOR.get()), pos);
		TileEntitySG sg = (TileEntitySG) player.field_70170_p.func_175625_s(pos);
		// The energy goes in before the screen opens, through the west-side capability.
		charge(sg, 20000);
		rightClick(pos, Direction.UP);
		// The CC module goes into tile slot 1, leaving slot 0 for the core.
		put(new ItemStack(SFItems.CC_MODULE.get()), 1);
		// Mistake: no core yet.
		assertArrayEquals(new Object[] { true, false }, computer.call(Direction.EAST, "hasShieldCore"));
		assertArrayEquals(new Object[] { true, false }, computer.call(Direction.EAST, "activate", true));
		assertFalse(sg.isActive);

		ItemStack core = new ItemStack(SFItems.CHARGED_SHIELD_CORE.get());
		// A core with damage 5 goes into slot 0, which getShieldCoreDamage then returns.
		core.func_196085_b(5);
		put(core, 0);
		escape();
		assertArrayEquals(new Object[] { true, true }, computer.call(Direction.EAST, "hasShieldCore"));
		assertArrayEquals(new Object[] { true, 5 }, computer.call(Direction.EAST, "getShieldCoreDamage"));
		assertArrayEquals(new Object[] { true, true }, computer.call(Direction.EAST, "activate", true));
		assertTrue(sg.isActive);
		assertArrayEquals(new Object[] { true, true }, computer.call(Direction.EAST, "isActive"));
		// Empties the inventory for the tests that follow.
		player.field_71071_by.func_174888_l();
	}

	@Test
	void aComputerBesideTheConsoleTogglesItAndReadsTheLastPressedButton() {
		// placeConsole returns the middle part, one block west of pos, where the tile is.
		BlockPos pos = new BlockPos(2, 64, -3), center = placeConsole(pos, new ItemStack(SFItems.CC_MODULE.get()));
		TileEntityConsole console = (TileEntityConsole) player.field_70170_p.func_175625_s(center);
		// Mistake: a computer beside an end of the console finds no peripheral.
		assertFalse((Boolean) new PeripheralAPI(player.field_70170_p, pos.func_177984_a()).call(Direction.DOWN, "toggle")[0]);

		// Only a computer above the middle part reaches the console's peripheral.
		PeripheralAPI computer = new PeripheralAPI(player.field_70170_p, center.func_177984_a());
		assertArrayEquals(new Object[] { true }, computer.call(Direction.DOWN, "toggle"));
		// One tick passes before the state is read from the tile.
		game.tick(1);
		assertTrue(console.isActive());
		assertArrayEquals(new Object[] { true, true }, computer.call(Direction.DOWN, "isActive"));
		// Picks button 6 from the client world in a box around the console at (2, 64, -3). The box
		// spans x from -3 to 5, y from 60 to 68 and z from -7 to 1.
		EntityConsoleController button = mc.field_71441_e.func_175647_a(EntityConsoleController.class, new AxisAlignedBB(-3, 60, -7, 5, 68, 1),
				b -> b.func_189511_e(new CompoundNBT()).func_74762_e("buttonId") == 6).get(0);
		mc.field_71442_b.func_187097_a(game.getClientPlayer(), button, Hand.MAIN_HAND);
		// The client's click on button 6 is what the server then reports as the last pressed
		// button.
		assertArrayEquals(new Object[] { true, 6 }, computer.call(Direction.DOWN, "getLastPressedButton"));
	}
}
