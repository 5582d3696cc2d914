/*
 * Exercises the tracker and waypoint container items in a started game. Using a blank tracker
 * turns one of them into a tagged tracker, a waypoint container records where it was used, and the
 * crafting table copies a tagged item onto a blank one. The helpers read tooltips as strings, read
 * the item's contains model property on the client, and list the tagged stacks in the main
 * inventory. move makes the two pickup clicks that carry a stack between slots of the open
 * container. Each test ends with the inventory cleared and one tick run.
 */
package ru.pelbevia.stargatefighters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.pelbevia.stargatefighters.Play.*;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.WorkbenchContainer;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.pelbevia.stargatefighters.core.init.SFItems;

class TrackerTest {
	@BeforeAll
	static void start() {
		Play.start();
	}

	@AfterEach
	void clear() {
		player.field_71071_by.func_174888_l();
		// The tick lets the cleared inventory be processed before the next test starts.
		game.tick(1);
	}

	static List<String> tooltip(ItemStack stack, ITooltipFlag flag) {
		// The expected strings in these tests are translation keys, with values appended where a
		// line has one; that is how getString renders them here.
		return stack.func_82840_a(player, flag).stream().map(ITextComponent::getString).collect(Collectors.toList());
	}

	static float contains(ItemStack stack) {
		// Asks the item's registered stargatefighters:contains property on the client world and
		// player; the tests expect 1 for a tagged stack and 0 for a blank one.
		return ItemModelsProperties.func_239417_a_(stack.func_77973_b(), new ResourceLocation("stargatefighters", "contains")).call(stack, mc.field_71441_e, game.getClientPlayer());
	}

	static List<ItemStack> tagged() {
		// Only the main inventory list is searched, so a tagged stack in the armour or offhand
		// slots would not be counted.
		return player.field_71071_by.field_70462_a.stream().filter(ItemStack::func_77942_o).collect(Collectors.toList());
	}

	@Test
	void blankTrackerUsedInTheAirOrOnABlockBecomesOneTaggedTracker() {
		hold(new ItemStack(SFItems.TRACKER.get(), 3));
		useItem();
		game.tick(1);
		// One of the three blanks is used up and the tagged tracker goes to another slot, so the
		// hand keeps 2.
		assertEquals(2, player.func_184614_ca().func_190916_E());
		assertEquals(1, tagged().size());
		ItemStack tracker = tagged().get(0);
		CompoundNBT tag = tracker.func_77978_p();
		// Both numbers must fall between 1 and 100000.
		assertTrue(tag.func_74762_e("id") >= 1 && tag.func_74762_e("id") <= 100000);
		assertTrue(tag.func_74762_e("internalID") >= 1 && tag.func_74762_e("internalID") <= 100000);
		String idLine = "tooltip.stargatefighters.tracker.id: " + tag.func_74762_e("id");
		String internalLine = "tooltip.stargatefighters.tracker.internal_id: " + tag.func_74762_e("internalID");
		assertEquals(Arrays.asList("item.stargatefighters.tracker", idLine), tooltip(tracker, ITooltipFlag.TooltipFlags.NORMAL));
		// The internal id line appears only with advanced tooltips.
		assertEquals(Arrays.asList("item.stargatefighters.tracker", idLine, internalLine), tooltip(tracker, ITooltipFlag.TooltipFlags.ADVANCED));
		assertEquals(1, contains(tracker));
		assertEquals(0, contains(player.func_184614_ca()));

		player.field_70170_p.func_180501_a(new BlockPos(4, 63, 4), Blocks.field_150339_S.func_176223_P(), 3);
		game.tick(1);
		rightClick(new BlockPos(4, 63, 4));
		game.tick(1);
		// Using a blank on a block also consumes one blank and adds a second tagged tracker.
		assertEquals(1, player.func_184614_ca().func_190916_E());
		assertEquals(2, tagged().size());

		// In creative mode the blank is kept.
		player.func_71033_a(GameType.CREATIVE);
		game.tick(1);
		useItem();
		player.func_71033_a(GameType.SURVIVAL);
		game.tick(1);
		// The hand still holds 1 even though a third tagged tracker appears.
		assertEquals(1, player.func_184614_ca().func_190916_E());
		assertEquals(3, tagged().size());

		// The last blank, used in the air, leaves the new tracker in the hand.
		useItem();
		game.tick(1);
		assertTrue(player.func_184614_ca().func_77942_o());
		assertEquals(4, tagged().size());
	}

	@Test
	void waypointContainerRecordsTheBlockAboveTheClickedOneAndItsDimension() {
		hold(new ItemStack(SFItems.WAYPOINT_CONTAINER.get()));
		player.field_70170_p.func_180501_a(new BlockPos(-6, 63, 5), Blocks.field_150339_S.func_176223_P(), 3);
		game.tick(1);
		rightClick(new BlockPos(-6, 63, 5));
		game.tick(1);
		ItemStack container = player.func_184614_ca();
		// The stored pos is one block above the clicked block at y 63, and the dimension is the
		// overworld's id.
		assertEquals(new BlockPos(-6, 64, 5), BlockPos.func_218283_e(container.func_77978_p().func_74763_f("pos")));
		assertEquals("minecraft:overworld", container.func_77978_p().func_74779_i("dimension"));
		assertEquals(Arrays.asList("item.stargatefighters.waypoint_container", "tooltip.stargatefighters.container_pos: -6 64 5", "tooltip.stargatefighters.container_dim: minecraft:overworld"),
				tooltip(container, ITooltipFlag.TooltipFlags.NORMAL));
		assertEquals(1, contains(container));
	}

	/** Clicks the slot of the open container, then the other one: the stack moves with the cursor. */
	static void move(int from, int to) {
		for (int slot : new int[] {from, to}) {
			// Each PICKUP click with button 0 uses the client's open container id: the first lifts
			// the slot's stack onto the cursor and the second puts it down.
			mc.field_71442_b.func_187098_a(game.getClientPlayer().field_71070_bA.field_75152_c, slot, 0, ClickType.PICKUP, game.getClientPlayer());
		}
	}

	@Test
	void craftingTableClonesATaggedTrackerOrWaypointOntoABlankOne() {
		BlockPos table = new BlockPos(3, 64, -3);
		player.field_70170_p.func_180501_a(table, Blocks.field_150462_ai.func_176223_P(), 3);
		ItemStack tracker = new ItemStack(SFItems.TRACKER.get());
		tracker.func_196082_o().func_74768_a("id", 777);
		tracker.func_196082_o().func_74768_a("internalID", 1234);
		player.field_71071_by.func_70299_a(1, tracker);
		player.field_71071_by.func_70299_a(2, new ItemStack(SFItems.TRACKER.get(), 2));
		game.tick(1);
		rightClick(table);
		// In the workbench container, slot 0 is the result, 1 to 9 are the grid and 37 onward are
		// the hotbar, so 37 + 1 is hotbar index 1.
		Container grid = assertInstanceOf(WorkbenchContainer.class, player.field_71070_bA);
		move(37 + 1, 1);
		move(37 + 2, 2);
		// The result is copied before it is taken, so it can be compared afterwards.
		ItemStack copy = grid.field_75151_b.get(0).func_75211_c().func_77946_l();
		assertEquals(777, copy.func_77978_p().func_74762_e("id"));
		// The copy keeps the tag's id of 777 but gets an internalID other than 1234.
		assertNotEquals(1234, copy.func_77978_p().func_74762_e("internalID"));
		// The client's result slot holds a stack equal to the server's.
		assertTrue(ItemStack.func_77989_b(copy, game.getClientPlayer().field_71070_bA.field_75151_b.get(0).func_75211_c()));
		move(0, 37 + 3);
		assertTrue(ItemStack.func_77989_b(copy, player.field_71071_by.func_70301_a(3)));
		// After the result is taken, the tagged tracker stays in grid slot 1 and one of the two
		// blanks is used up.
		assertEquals(1234, grid.field_75151_b.get(1).func_75211_c().func_77978_p().func_74762_e("internalID"));
		assertEquals(1, grid.field_75151_b.get(2).func_75211_c().func_190916_E());

		// Mistake: a blank tracker alone gives nothing.
		move(1, 37 + 1);
		assertTrue(grid.field_75151_b.get(0).func_75211_c().func_190926_b());
		move(2, 37 + 2);

		ItemStack waypoint = new ItemStack(SFItems.WAYPOINT_CONTAINER.get());
		waypoint.func_196082_o().func_74772_a("pos", new BlockPos(5, 70, 5).func_218275_a());
		waypoint.func_196082_o().func_74778_a("dimension", "minecraft:the_nether");
		player.field_71071_by.func_70299_a(4, waypoint.func_77946_l());
		player.field_71071_by.func_70299_a(5, new ItemStack(SFItems.WAYPOINT_CONTAINER.get()));
		game.tick(1);
		// The tagged waypoint goes to the grid's centre slot 5 and the blank to corner slot 9; the
		// copy works even with the two apart.
		move(37 + 4, 5);
		move(37 + 5, 9);
		move(0, 37 + 6);
		assertTrue(ItemStack.func_77989_b(waypoint, player.field_71071_by.func_70301_a(6)));
		assertTrue(ItemStack.func_77989_b(waypoint, grid.field_75151_b.get(5).func_75211_c()));
		// The result equals the tagged waypoint, the original stays in slot 5, and the single
		// blank is used up.
		assertTrue(grid.field_75151_b.get(9).func_75211_c().func_190926_b());
	}
}
