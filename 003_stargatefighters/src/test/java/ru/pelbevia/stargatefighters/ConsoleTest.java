/*
 * Tests the three-block console: its placement by facing, breaking it, and which button a click on
 * its top reports. It also covers fitting and swapping modules, one of which signals a computer
 * next to it. place is the shared entry: it lays stone under the spot, hands the player the
 * console item, sets the client's yaw and clicks the stone. Each test therefore picks the facing
 * by yaw alone. All tests share one game, started once with the personal shield on, and use
 * separate positions.
 */
package ru.pelbevia.stargatefighters;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.pelbevia.stargatefighters.Play.*;

import li.cil.oc.common.block.Case;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.pelbevia.stargatefighters.blocks.BlockAtlantisConsole;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityConsole;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityConsolePart2;
import ru.pelbevia.stargatefighters.init.InitBlocks;
import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.packets.SPacketSyncTileEntity;

class ConsoleTest {
	@BeforeAll
	static void start() throws Exception {
		Play.start();
		// The personal shield is on: the game's state that lets the console switch.
		shieldOn();
	}

	/** Places a console from its item on stone below pos, the player looking by yaw. */
	static TileEntityConsole place(BlockPos pos, float yaw) {
		// Stone under pos gives the click a block to place against; the console goes on its top,
		// at pos.
		stone(pos.func_177972_a(EnumFacing.DOWN));
		hold(new ItemStack(InitBlocks.ATLANTIS_CONSOLE));
		// Yaw picks the facing. With 0 the console faces south and its parts go west, so a main
		// block at x 5 has parts at x 4 and 3.
		game.getClientPlayer().field_70177_z = yaw;
		game.getClientPlayer().func_70095_a(false);
		click(pos.func_177972_a(EnumFacing.DOWN));
		game.tick(1);
		// When placement is blocked the spot stays air and this is null, as in the blocked case
		// below.
		return (TileEntityConsole) world.func_175625_s(pos);
	}

	@Test
	void placingPutsThePartsByItsFacingAndBreakingDropsTheModule() {
		BlockPos pos = new BlockPos(5, 64, 5);
		place(pos, 0);
		assertSame(EnumFacing.SOUTH, world.func_180495_p(pos).func_177229_b(BlockAtlantisConsole.FACING));
		assertSame(InitBlocks.ATLANTIS_CONSOLE_PART_1, world.func_180495_p(new BlockPos(4, 64, 5)).func_177230_c());
		assertSame(InitBlocks.ATLANTIS_CONSOLE_PART_2, world.func_180495_p(new BlockPos(3, 64, 5)).func_177230_c());
		// Read from the client's world, so the part's link to its main block must have been
		// synced.
		assertEquals(pos, ((TileEntityConsolePart2) game.getClientWorld().func_175625_s(new BlockPos(3, 64, 5))).mainPos);
		// Where a part's place is taken, nothing is placed and the item stays.
		BlockPos blocked = new BlockPos(5, 64, 8);
		// Stone at x 4 fills the first part's place, so the whole console must refuse to go down.
		stone(new BlockPos(4, 64, 8));
		place(blocked, 0);
		assertSame(Blocks.field_150350_a, world.func_180495_p(blocked).func_177230_c());
		// The console item stays in the player's hand.
		assertSame(Item.func_150898_a(InitBlocks.ATLANTIS_CONSOLE), game.getPlayer().func_184614_ca().func_77973_b());

		hold(new ItemStack(InitItems.REDSTONE_MODULE));
		// The module is fitted while sneaking. Breaking the main block afterwards removes both
		// parts and drops the module.
		game.getClientPlayer().func_70095_a(true);
		click(pos);
		mc.field_71442_b.func_187103_a(pos);
		assertSame(Blocks.field_150350_a, world.func_180495_p(new BlockPos(4, 64, 5)).func_177230_c());
		assertSame(Blocks.field_150350_a, world.func_180495_p(new BlockPos(3, 64, 5)).func_177230_c());
		assertTrue(world.field_72996_f.stream().anyMatch(e -> e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == InitItems.REDSTONE_MODULE));
	}

	@Test
	void switchedOnConsoleSendsThePressedButtonOnTwoFacings() {
		BlockPos north = new BlockPos(1, 64, -1);
		TileEntityConsole console = place(north, 180);
		// Yaw 180 faces the console north, and a click on its north face switches it on.
		click(north, EnumFacing.NORTH, 0.5, 0.25, 0);
		assertTrue(console.isActive);
		game.tick(1);
		// Outside every button: nothing is sent.
		click(north, EnumFacing.UP, 0.05, 1, 0.05);
		assertNull(console.btnList);
		// The string holds one digit per button, 15 in all. The 1 in twelfth place marks button 12
		// as the one pressed.
		click(north, EnumFacing.UP, 0.35, 1, 0.85);
		assertEquals("000000000001000", console.btnList);

		// Yaw 270 faces it east, with its part at z+1, so the main block at z 1 has a part at z 2.
		BlockPos east = new BlockPos(-1, 64, 1), part = new BlockPos(-1, 64, 2);
		console = place(east, 270);
		// Switched on from its part: a second player's client is told too.
		EntityPlayerMP other = game.login();
		click(part, EnumFacing.EAST, 1, 0.25, 0.5);
		assertTrue(console.isActive);
		// The second player's newest unsent packet syncs the console's tile.
		assertInstanceOf(SPacketSyncTileEntity.class, other.field_71135_a.undelivered.get(other.field_71135_a.undelivered.size() - 1));
		game.tick(1);
		click(part, EnumFacing.UP, 0.6, 1, 0.45);
		// Here the 1 is in tenth place, button 10, clicked on the part's top.
		assertEquals("000000000100000", console.btnList);
		// Button 8 reaches over onto the part.
		click(part, EnumFacing.UP, 0.62, 1, 0.045);
		assertEquals("000000010000000", console.btnList);
	}

	@Test
	void modulesSwapInAndOutAndTheComputerModuleSignalsButtons() {
		BlockPos pos = new BlockPos(-1, 64, -1);
		// A computer case at x -2 stands right beside the console, which is at x -1.
		world.func_175656_a(new BlockPos(-2, 64, -1), new Case().func_176223_P());
		TileEntityConsole console = place(pos, 90);
		// Yaw 90 faces the console west, so this click on its west face switches it on.
		click(pos, EnumFacing.WEST, 0, 0.25, 0.5);
		game.tick(1);
		game.getClientPlayer().func_70095_a(true);
		hold(new ItemStack(InitItems.REDSTONE_MODULE));
		click(pos);
		// The redstone module is stored as 1 and the computer module as 2.
		assertEquals(1, console.module);
		hold(new ItemStack(InitItems.COMPUTER_MODULE));
		click(pos);
		assertEquals(2, console.module);
		// Swapping puts the old module back into the player's hand.
		assertSame(InitItems.REDSTONE_MODULE, game.getPlayer().func_184614_ca().func_77973_b());

		game.getClientPlayer().func_70095_a(false);
		click(pos, EnumFacing.UP, 0.75, 1, 0.35);
		game.tick(1);
		li.cil.oc.common.tileentity.Case computer = (li.cil.oc.common.tileentity.Case) world.func_175625_s(new BlockPos(-2, 64, -1));
		// One tick later the computer's first signal carries the button event with two numbers.
		assertArrayEquals(new Object[] {"buttonClick", 11, 15}, computer.signals.get(0));

		hold(ItemStack.field_190927_a);
		game.getClientPlayer().func_70095_a(true);
		click(pos);
		// A sneaking click with an empty hand removes the module, leaving 0 and returning the
		// module to the hand.
		assertEquals(0, console.module);
		assertSame(InitItems.COMPUTER_MODULE, game.getPlayer().func_184614_ca().func_77973_b());
	}
}
