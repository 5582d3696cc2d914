/*
 * Drives the beamer and its tracker through one running game, server and client together. It
 * checks that a tracker gets an id on its first tick, that values typed into the beamer's screen
 * reach the server's tile, and that the teleport button moves each player holding the tracker.
 * setUp is shared by the last two tests: it stands the player by the block, opens the screen, fits
 * both modules and types the name and target. A test calls setUp after placing the block and
 * before pressing any button. Play.start runs once for the class, so each test places its beamer
 * at its own position.
 */
package ru.pelbevia.stargatefighters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.pelbevia.stargatefighters.Play.*;

import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import ru.pelbevia.stargatefighters.blocks.containers.ContainerBeamer;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityBeamer;
import ru.pelbevia.stargatefighters.gui.GuiBeamer;
import ru.pelbevia.stargatefighters.init.InitBlocks;
import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.packets.PacketFade;
import ru.pelbevia.stargatefighters.utils.FadeOutEvent;

class BeamerTest {
	@BeforeAll
	static void start() throws Exception {
		Play.start();
	}

	@Test
	void trackerGetsItsIdOnItsFirstInventoryTick() {
		game.getPlayer().field_71071_by.func_70299_a(20, new ItemStack(InitItems.TRACKER));
		game.tick(1);
		ItemStack tracker = game.getClientPlayer().field_71071_by.func_70301_a(20);
		// The id is read from the client's copy of the stack, so this also shows that the new tag
		// reached the client.
		int id = tracker.func_77978_p().func_74762_e("id");
		// An id of 0 would mean the first tick set nothing, so only 1 and up pass.
		assertTrue(id >= 1);
		game.tick(1);
		// A second tick must leave the id unchanged, which shows it is given once and not drawn
		// again each tick.
		assertEquals(id, game.getPlayer().field_71071_by.func_70301_a(20).func_77978_p().func_74762_e("id"));
		assertTrue(tracker.func_82840_a(game.getClientPlayer(), ITooltipFlag.TooltipFlags.NORMAL).contains("Tracker ID: " + id));
		// Empties slot 20 again, because later tests run in the same game with the same player.
		game.getPlayer().field_71071_by.func_70299_a(20, ItemStack.field_190927_a);
	}

	/**
	 * Clicks just inside the field's top-left corner to focus it. It then presses backspace three
	 * times to clear up to three characters left from an earlier entry before typing.
	 */
	static void type(GuiBeamer screen, GuiTextField field, String text) throws Exception {
		screen.click(field.field_146209_f + 1, field.field_146210_g + 1);
		for (int i = 0; i < 3; i++)
			screen.typeKey('\b', Keyboard.KEY_BACK);
		screen.typeText(text);
	}

	/** Opens the beamer's screen and sets it up with both modules and the target; returns the server's tile. */
	static TileEntityBeamer setUp(BlockPos pos, String id) throws Exception {
		// The player stands beside it: its screen works within reach.
		game.getPlayer().func_70634_a(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 2.5);
		click(pos);
		GuiBeamer screen = assertInstanceOf(GuiBeamer.class, mc.field_71462_r);
		assertInstanceOf(ContainerBeamer.class, game.getPlayer().field_71070_bA);
		EntityPlayerMP player = game.getPlayer();
		player.field_71071_by.func_70299_a(9, new ItemStack(InitItems.TRACKING_MODULE));
		player.field_71071_by.func_70299_a(10, new ItemStack(InitItems.COORDINATE_MODULE));
		// This tick lets the client see the new stacks before the screen moves them.
		game.tick(1);
		move(8, 2);
		move(9, 3);
		game.tick(1);
		// Typing only lands once the fields are visible, so this is checked after the modules are
		// in.
		assertTrue(screen.nameField.func_146176_q() && screen.xField.func_146176_q());
		type(screen, screen.nameField, id);
		type(screen, screen.xField, "10");
		type(screen, screen.yField, "70");
		type(screen, screen.zField, "-5");
		return (TileEntityBeamer) game.func_71218_a(0).func_175625_s(pos);
	}

	@Test
	void typingIntoTheBeamersScreenReachesTheServersTile() throws Exception {
		BlockPos pos = place(InitBlocks.ASGARD_BEAMER, new BlockPos(4, 63, 0));
		TileEntityBeamer tile = setUp(pos, "42");
		assertEquals("42", tile.teleportID);
		assertEquals("10", tile.teleportX);
		assertEquals("70", tile.teleportY);
		assertEquals("-5", tile.teleportZ);
		// The tracking module must sit in the tile's slot 3 on the server.
		assertSame(InitItems.TRACKING_MODULE, tile.func_70301_a(3).func_77973_b());
		// Closing the screen must bring the tile's user count back to 0.
		game.getClientPlayer().func_71053_j();
		assertNull(mc.field_71462_r);
		assertEquals(0, tile.numPlayersUsing);
	}

	@Test
	void theTeleportButtonMovesEveryPlayerCarryingTheTrackerOnlyWithEnergy() throws Exception {
		EntityPlayerMP player = game.getPlayer(), other = game.login();
		player.field_71071_by.func_70299_a(21, new ItemStack(InitItems.TRACKER));
		player.field_71071_by.func_70299_a(11, new ItemStack(InitItems.CONTROL_MICROPLATE));
		player.field_71071_by.func_70299_a(12, new ItemStack(InitItems.CONSOLE_STONE));
		// This tick gives the tracker its id before it is copied, so the second player's copy
		// carries the same id.
		game.tick(1);
		ItemStack tracker = player.field_71071_by.func_70301_a(21);
		other.field_71071_by.func_70299_a(5, tracker.func_77946_l());
		BlockPos pos = place(InitBlocks.ASGARD_BEAMER, new BlockPos(8, 63, 0));
		// The typed name is the tracker's id, so both carriers match the target.
		TileEntityBeamer tile = setUp(pos, String.valueOf(tracker.func_77978_p().func_74762_e("id")));
		move(10, 0);
		move(11, 1);
		GuiBeamer screen = (GuiBeamer) mc.field_71462_r;
		// The first press comes with nothing stored, so both players stay at height 64 and the
		// store stays at 0.
		screen.clickButton(screen.buttonTP);
		game.tick(1);
		assertEquals(64, player.field_70163_u);
		assertEquals(64, other.field_70163_u);
		assertEquals(0, tile.stored.getEnergyStored());

		// A reactor placed at z+1, touching the beamer, fills it over the next 60 ticks.
		place(InitBlocks.INFINITY_REACTOR, new BlockPos(8, 63, 1));
		game.tick(60);
		int energy = tile.stored.getEnergyStored();
		screen.clickButton(screen.buttonTP);
		// The 1000 is taken on the click itself, before any tick, while the move only shows after
		// the next tick.
		assertEquals(energy - 1000, tile.stored.getEnergyStored());
		game.tick(1);
		for (EntityPlayerMP moved : new EntityPlayerMP[] { player, other })
			assertEquals(new BlockPos(10, 70, -5), moved.func_180425_c());
		// The client's own player agrees with the server about the new position.
		assertEquals(new BlockPos(10, 70, -5), game.getClientPlayer().func_180425_c());
		// The fade-out flag is set right after the jump and cleared within 30 ticks.
		assertTrue(FadeOutEvent.fadeOut);
		game.tick(30);
		assertFalse(FadeOutEvent.fadeOut);
		// The second player's newest unsent packet is a fade, so it fades as well.
		assertInstanceOf(PacketFade.class, other.field_71135_a.undelivered.get(other.field_71135_a.undelivered.size() - 1));
		assertTrue(player.func_192039_O().done.contains("stargatefighters:first_teleportation/impossible"));
	}
}
