/*
 * Checks, in one game started for the whole class, that the mod's blocks show up as components to
 * an OpenComputers case placed beside them and answer its calls. Each test places blocks as the
 * player through the Play helpers, opens their screens to move modules in, then invokes methods by
 * component address. It asserts on both the server tile and the client world's copy. All tests
 * share the world and the player's inventory.
 */
package ru.pelbevia.stargatefighters;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.pelbevia.stargatefighters.Play.*;

import li.cil.oc.common.tileentity.Case;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityBeamer;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityConsole;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityReactor;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityShieldGenerator;
import ru.pelbevia.stargatefighters.init.InitBlocks;
import ru.pelbevia.stargatefighters.init.InitItems;

class OpenComputersTest {
	@BeforeAll
	static void start() throws Exception {
		Play.start();
	}

	/** A computer case at pos, after its first tick. */
	static Case computer(BlockPos pos) {
		world.func_175656_a(pos, new li.cil.oc.common.block.Case().func_176223_P());
		game.tick(1);
		return (Case) world.func_175625_s(pos);
	}

	/** The address of the one component of that name the computer reaches. */
	static String address(Case computer, String name) {
		// The lookup fails unless exactly one component of that name is in reach, so two blocks of
		// the same kind near one case would break it.
		assertEquals(1, computer.list(name).size());
		return computer.list(name).keySet().iterator().next();
	}

	@Test
	void shieldGeneratorAnswersItsComputerOnlyWithTheModuleAndRefusesARadiusOutOfRange() throws Exception {
		BlockPos pos = place(InitBlocks.SHIELD_GENERATOR, new BlockPos(0, 63, 4));
		TileEntityShieldGenerator generator = (TileEntityShieldGenerator) world.func_175625_s(pos);
		Case computer = computer(pos.func_177972_a(EnumFacing.WEST));
		String shield = address(computer, "shield_generator");
		// Until the module is in, the generator's getter answers with null rather than a radius.
		assertNull(computer.invoke(shield, "getShieldRadius"));

		game.getPlayer().field_71071_by.func_70299_a(9, new ItemStack(InitItems.COMPUTER_MODULE));
		hold(ItemStack.field_190927_a);
		click(pos);
		// The generator's screen has two own slots, so inventory index 9 appears as screen slot 2.
		// Moving it to screen slot 1 puts the module at tile index 0.
		move(2, 1);
		game.getClientPlayer().func_71053_j();
		computer.invoke(shield, "setShieldRadius", 50);
		assertArrayEquals(new Object[] {50f}, computer.invoke(shield, "getShieldRadius"));
		// The second call passes 250.0 as a double, and the radius stays at the 50 set before,
		// which is the out-of-range refusal.
		computer.invoke(shield, "setShieldRadius", 250.0);
		assertEquals(50f, generator.shieldRadius);

		computer.invoke(shield, "toggleShield");
		assertArrayEquals(new Object[] {true}, computer.invoke(shield, "isShieldActive"));
		// The client world's tile is checked too, so the toggle must reach the client and not only
		// the server.
		assertTrue(((TileEntityShieldGenerator) game.getClientWorld().func_175625_s(pos)).isActive);
	}

	@Test
	void beamerTakesItsTargetFromTheComputerAndTeleportsTheCarrier() throws Exception {
		EntityPlayerMP player = game.getPlayer();
		player.field_71071_by.func_70299_a(9, new ItemStack(InitItems.COMPUTER_MODULE));
		player.field_71071_by.func_70299_a(10, new ItemStack(InitItems.CONTROL_MICROPLATE));
		player.field_71071_by.func_70299_a(11, new ItemStack(InitItems.CONSOLE_STONE));
		// The tracker stays at inventory index 21, and the id in its tag is later given to setID.
		player.field_71071_by.func_70299_a(21, new ItemStack(InitItems.TRACKER));
		BlockPos pos = place(InitBlocks.ASGARD_BEAMER, new BlockPos(8, 63, 0));
		TileEntityBeamer beamer = (TileEntityBeamer) world.func_175625_s(pos);
		Case computer = computer(pos.func_177972_a(EnumFacing.WEST));
		hold(ItemStack.field_190927_a);
		click(pos);
		// The beamer screen's own slots are 0 to 7, so inventory indexes 9, 10 and 11 appear as
		// screen slots 8, 9 and 10. The module goes to slot 2, the first upgrade slot, the
		// microplate to slot 0 and the console stone to slot 1.
		move(8, 2);
		move(9, 0);
		move(10, 1);
		game.getClientPlayer().func_71053_j();
		game.tick(1);

		String address = address(computer, "asgard_beamer");
		String id = String.valueOf(player.field_71071_by.func_70301_a(21).func_77978_p().func_74762_e("id"));
		computer.invoke(address, "setPosition", 1, 64, 2);
		computer.invoke(address, "setID", Integer.valueOf(id));
		// Although the setters took numbers, both getPosition and getID answer with strings.
		assertArrayEquals(new Object[] {"1", "64", "2"}, computer.invoke(address, "getPosition"));
		assertArrayEquals(new Object[] {id}, computer.invoke(address, "getID"));
		// Mistake: without energy the request is refused and takes nothing.
		BlockPos before = player.func_180425_c();
		computer.invoke(address, "attemptTeleport");
		assertEquals(before, player.func_180425_c());
		assertEquals(0, beamer.stored.getEnergyStored());

		place(InitBlocks.INFINITY_REACTOR, new BlockPos(8, 63, 1));
		// Sixty ticks next to the reactor charge the beamer, and the exact amount is read back
		// rather than assumed.
		game.tick(60);
		int energy = beamer.stored.getEnergyStored();
		assertArrayEquals(new Object[] {energy}, computer.invoke(address, "getEnergyStored"));
		computer.invoke(address, "attemptTeleport");
		assertEquals(new BlockPos(1, 64, 2), player.func_180425_c());
		// The player carrying the tracker lands on the set position, and exactly 1000 is taken
		// from the stored energy.
		assertEquals(energy - 1000, beamer.stored.getEnergyStored());
	}

	@Test
	void consoleAndReactorFollowTheComputerBesideThemAndAPressedButtonSignalsIt() throws Exception {
		Case computer = computer(new BlockPos(-2, 64, -1));
		// Facing west, the console's other parts stand north of it.
		game.getClientPlayer().field_70177_z = 90;
		BlockPos consolePos = place(InitBlocks.ATLANTIS_CONSOLE, new BlockPos(-1, 63, -1));
		// Both blocks stand one step up from their ground: the console at -1, 64, -1 and the
		// reactor at -3, 64, -1, one on each side of the case at -2, 64, -1.
		BlockPos reactorPos = place(InitBlocks.NAQUADAH_REACTOR, new BlockPos(-3, 63, -1));
		TileEntityConsole console = (TileEntityConsole) world.func_175625_s(consolePos);
		TileEntityReactor reactor = (TileEntityReactor) world.func_175625_s(reactorPos);
		String consoleAddress = address(computer, "console"), reactorAddress = address(computer, "naquadah_reactor");

		// The flag is set on the client player only for the single click that gives the console
		// its module.
		game.getClientPlayer().func_70095_a(true);
		hold(new ItemStack(InitItems.COMPUTER_MODULE));
		click(consolePos);
		game.getClientPlayer().func_70095_a(false);
		assertArrayEquals(new Object[] {false}, computer.invoke(consoleAddress, "isConsoleActive"));
		computer.invoke(consoleAddress, "toggleActive");
		assertTrue(console.isActive);
		assertTrue(((TileEntityConsole) game.getClientWorld().func_175625_s(consolePos)).isActive);
		hold(ItemStack.field_190927_a);
		click(consolePos, EnumFacing.UP, 0.75, 1, 0.35);
		game.tick(1);
		// Only the latest signal is compared, and only after a tick, so the signals from earlier
		// calls do not matter.
		assertArrayEquals(new Object[] {"buttonClick", 11, 15}, computer.signals.get(computer.signals.size() - 1));

		hold(new ItemStack(InitItems.NAQUADAH_INGOT, 2));
		click(reactorPos);
		click(reactorPos);
		// Two clicks with a stack of two ingots leave the reactor with a count of 2.
		assertArrayEquals(new Object[] {2}, computer.invoke(reactorAddress, "getNaquadahCount"));
		computer.invoke(reactorAddress, "toggleReactor");
		assertArrayEquals(new Object[] {true}, computer.invoke(reactorAddress, "isReactorActive"));
		assertTrue(((TileEntityReactor) game.getClientWorld().func_175625_s(reactorPos)).isActive);
		assertTrue(reactor.isActive);
	}
}
