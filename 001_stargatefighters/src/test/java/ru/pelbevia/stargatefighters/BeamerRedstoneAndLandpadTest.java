/*
 * Runs the beamer against the live game from Play to check two features: a rising redstone signal
 * that starts a teleport and picks a scan result by its strength, and the landpad buttons a
 * landpad module adds to the beamer screen. Redstone tests open a fresh beamer, fill its slots
 * with put, charge it, lay wire with power and step time with game.tick, asserting positions,
 * comparator output and stored energy. Player and world are shared, so the redstone tests move the
 * player back and clear its inventory before returning.
 */
package ru.pelbevia.stargatefighters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static ru.pelbevia.stargatefighters.Play.*;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketDirection;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.energy.CapabilityEnergy;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import ru.pelbevia.stargatefighters.client.screens.BeamerScreen;
import ru.pelbevia.stargatefighters.client.screens.widgets.LandpadButton;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityBeamer;
import ru.pelbevia.stargatefighters.core.init.SFBlocks;
import ru.pelbevia.stargatefighters.core.init.SFItems;

class BeamerRedstoneAndLandpadTest {
	@BeforeAll
	static void start() {
		Play.start();
	}

	/** A generator beside the beamer gives it energy through its energy capability, 1000 at a time. */
	static void charge(World world, BlockPos pos, int times) {
		// Queried from the west side; what the beamer keeps depends on its own capacity and rate,
		// so times × 1000 is only an upper bound.
		world.func_175625_s(pos).getCapability(CapabilityEnergy.ENERGY, Direction.WEST).ifPresent(energy -> {
			for (int i = 0; i < times; i++) energy.receiveEnergy(1000, false);
		});
	}

	/** What a comparator behind the beamer reads. */
	static int comparator(World world, BlockPos pos) {
		BlockState state = world.func_180495_p(pos);
		// When func_185912_n is false the block is not asked and the reading is 0.
		return state.func_185912_n() ? state.func_185888_a(world, pos) : 0;
	}

	/** A redstone block east of the beamer, behind that many wires (each wire after the first takes one off). */
	static void power(World world, BlockPos beamer, int wires, boolean on) {
		// Example: wires 2 places wire 1 and 2 east and the redstone block 3 east; off puts air in
		// the same cells, so the same count undoes a call.
		for (int i = 1; i <= wires; i++) {
			world.func_180501_a(beamer.func_177967_a(Direction.EAST, i), on ? Blocks.field_150488_af.func_176223_P() : Blocks.field_150350_a.func_176223_P(), 3);
		}
		world.func_180501_a(beamer.func_177967_a(Direction.EAST, wires + 1), on ? Blocks.field_150451_bX.func_176223_P() : Blocks.field_150350_a.func_176223_P(), 3);
	}

	@Test
	void risingRedstoneSignalTeleportsTheCarrierOfTheResultItPicksAndTheComparatorShowsTheRun() {
		BlockPos pos = new BlockPos(-3, 64, -2);
		ServerPlayerEntity player = game.getPlayer();
		World world = player.field_70170_p;
		// Floor block for the target: typed at y 100, the player is asserted to arrive at 12.5,
		// 65.5, 12.5.
		world.func_180501_a(new BlockPos(12, 63, 12), Blocks.field_150339_S.func_176223_P(), 3);
		TileEntityBeamer beamer = openNewBeamer(pos);
		// Inventory slot 5 gets a tracker with this beamer's ID, which makes the player one of the
		// results.
		player.field_71071_by.func_70299_a(5, tracker(beamer.getTrackerID()));
		// A second player joins through the player list with its own tracker, giving the scan a
		// second result to pick by strength.
		ServerPlayerEntity second = new ServerPlayerEntity(game, game.func_241755_D_(), new BlockPos(-5, 64, -5), "Second");
		game.func_184103_al().func_72355_a(new NetworkManager(PacketDirection.SERVERBOUND), second);
		second.field_71071_by.func_70299_a(0, tracker(beamer.getTrackerID()));
		put(new ItemStack(SFItems.GOLD_RECEIVER.get()), 3);
		put(new ItemStack(SFItems.REDSTONE_MODULE.get()), 4);
		typeTarget("12", "100", "12");
		escape();
		charge(world, pos, 40);
		Vector3d start = player.func_213303_ch(), secondStart = second.func_213303_ch();

		// Strength 15: the first result's carrier.
		power(world, pos, 0, true);
		// At 60 ticks the run is pending and the comparator reads 15; at 79 the player has still
		// not moved, and on tick 80 it lands while the comparator falls back to 0.
		game.tick(60);
		assertEquals(15, comparator(world, pos));
		game.tick(19);
		assertEquals(start, player.func_213303_ch());
		assertEquals(15, comparator(world, pos));
		game.tick(1);
		assertEquals(0, comparator(world, pos));
		assertEquals(new Vector3d(12.5, 65.5, 12.5), player.func_213303_ch());
		// Signal removed so that the next power call is a new rising edge.
		power(world, pos, 0, false);

		// Strength 14, through two wires: the second result's.
		power(world, pos, 2, true);
		game.tick(80);
		assertEquals(new Vector3d(12.5, 65.5, 12.5), second.func_213303_ch());
		power(world, pos, 2, false);

		// Mistake: strength 13 picks a third result, which does not exist.
		charge(world, pos, 20);
		second.func_70634_a(secondStart.field_72450_a, secondStart.field_72448_b, secondStart.field_72449_c);
		power(world, pos, 3, true);
		game.tick(80);
		assertEquals(secondStart, second.func_213303_ch());
		assertEquals(0, comparator(world, pos));
		assertEquals(20000, beamer.getEnergy());
		power(world, pos, 3, false);
		// Removes the second player and undoes the first one's move and items, as later tests
		// share them.
		game.func_184103_al().func_72367_e(second);
		player.func_70634_a(start.field_72450_a, start.field_72448_b, start.field_72449_c);
		player.field_71071_by.func_174888_l();
	}

	@Test
	void withoutARedstoneModuleASignalStartsNothing() {
		BlockPos pos = new BlockPos(-3, 64, 3);
		ServerPlayerEntity player = game.getPlayer();
		World world = player.field_70170_p;
		TileEntityBeamer beamer = openNewBeamer(pos);
		player.field_71071_by.func_70299_a(5, tracker(beamer.getTrackerID()));
		// Only slot 3 is filled and slot 4 stays empty: 20 charges give exactly 20000, and after
		// 80 ticks of signal the player has not moved and that energy is untouched.
		put(new ItemStack(SFItems.GOLD_RECEIVER.get()), 3);
		escape();
		charge(world, pos, 20);
		Vector3d start = player.func_213303_ch();
		power(world, pos, 0, true);
		game.tick(80);
		assertEquals(start, player.func_213303_ch());
		assertEquals(20000, beamer.getEnergy());
		power(world, pos, 0, false);
		player.field_71071_by.func_174888_l();
	}

	/** A landpad controller placed from the (named) item at pos, ringed by the landpad blocks; one left out when asked. */
	static void buildPad(BlockPos pos, String name, boolean complete) {
		World world = game.getPlayer().field_70170_p;
		ItemStack stack = new ItemStack(SFItems.LANDPAD_CONTROL.get());
		// With no name the controller keeps its default name, which the landpad test expects to
		// show as a translation key.
		if (name != null) stack.func_200302_a(new StringTextComponent(name));
		hold(stack);
		rightClick(pos);
		// Eight blocks: the 3 by 3 square around pos without its centre, where the controller
		// sits.
		for (int x = -1; x <= 1; x++) {
			for (int z = -1; z <= 1; z++) {
				if (x != 0 || z != 0) world.func_180501_a(pos.func_177967_a(Direction.EAST, x).func_177967_a(Direction.SOUTH, z), SFBlocks.LANDPAD.get().func_176223_P(), 3);
			}
		}
		// Takes one corner block of the ring away, so this pad does not count as complete.
		if (!complete) world.func_180501_a(pos.func_177978_c().func_177976_e(), Blocks.field_150350_a.func_176223_P(), 3);
	}

	static List<LandpadButton> pads(BeamerScreen screen) {
		return screen.func_231039_at__().stream().filter(w -> w instanceof LandpadButton).map(w -> (LandpadButton) w).collect(Collectors.toList());
	}

	@Test
	void landpadModuleListsTheCompletePadsAndTheirButtonsAndArrowKeysSetTheTarget() {
		BlockPos alpha = new BlockPos(8, 64, 8), plain = new BlockPos(8, 64, 20);
		buildPad(alpha, "Alpha", true);
		buildPad(plain, null, true);
		buildPad(new BlockPos(20, 64, 8), "Broken", false);
		BlockPos pos = new BlockPos(2, 64, 2);
		TileEntityBeamer beamer = openNewBeamer(pos);
		put(new ItemStack(SFItems.LANDPAD_MODULE.get()), 3);
		escape();
		rightClick(pos);
		game.tick(1);
		BeamerScreen screen = (BeamerScreen) mc.field_71462_r;
		List<LandpadButton> buttons = pads(screen);
		assertEquals(2, buttons.size());
		LandpadButton named = buttons.stream().filter(b -> b.func_230458_i_().getString().equals("Alpha")).findFirst().get();
		// With exactly two buttons, 1 minus the named one's index is the other's index.
		LandpadButton other = buttons.get(1 - buttons.indexOf(named));
		// The unnamed pad's button text is a translation rather than a plain string.
		assertEquals("text.stargatefighters.landpad", ((TranslationTextComponent) other.func_230458_i_()).func_150268_i());

		click(other.field_230690_l_ + 1, other.field_230691_m_ + 1);
		assertEquals(plain, beamer.getTargetPos());
		// Up moves the target from plain to alpha and down moves it back.
		key(GLFW.GLFW_KEY_UP, 328, 0);
		assertEquals(alpha, beamer.getTargetPos());
		key(GLFW.GLFW_KEY_DOWN, 336, 0);
		assertEquals(plain, beamer.getTargetPos());

		// A waypoint container in the beamer fixes the target: the pads leave the screen.
		escape();
		hold(new ItemStack(SFItems.WAYPOINT_CONTAINER.get()));
		rightClick(alpha);
		rightClick(pos);
		// The held container, used on alpha just before, goes into slot 8.
		put(game.getPlayer().func_184614_ca(), 8);
		assertEquals(0, pads((BeamerScreen) mc.field_71462_r).size());
		escape();

		// Seven complete pads: the screen lists six.
		for (int i = 0; i < 5; i++) buildPad(new BlockPos(14 + 6 * (i % 3), 64, 14 + 6 * (i / 3)), "Pad " + i, true);
		BlockPos next = new BlockPos(2, 64, 5);
		// A new beamer, since the first one now has a waypoint container fixing its target.
		openNewBeamer(next);
		put(new ItemStack(SFItems.LANDPAD_MODULE.get()), 3);
		escape();
		rightClick(next);
		game.tick(1);
		assertEquals(6, pads((BeamerScreen) mc.field_71462_r).size());
		escape();
	}
}
