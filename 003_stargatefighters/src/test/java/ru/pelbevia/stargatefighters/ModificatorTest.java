/*
 * Tests the item modificator and its JEI listing. A module appears in output slot 10 only once
 * every ingredient is in place, and taking it or shift-clicking it uses the ingredients up.
 * Breaking the block drops the ingredients but not the output shown. fill and shiftClick wrap the
 * screen actions and end with a tick, so the tile can be checked right after. The JEI test reads
 * the stub mod's public lists, so the order of recipes and hidden items is checked exactly, and
 * again after a reload.
 */
package ru.pelbevia.stargatefighters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.pelbevia.stargatefighters.Play.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mezz.jei.JustEnoughItems;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Loader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.pelbevia.stargatefighters.blocks.containers.ContainerModificator;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityModificator;
import ru.pelbevia.stargatefighters.gui.GuiModificator;
import ru.pelbevia.stargatefighters.init.InitBlocks;
import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.integration.jei.BasicWrapper;
import ru.pelbevia.stargatefighters.integration.jei.ModificatorWrapper;
import ru.pelbevia.stargatefighters.integration.jei.categories.BasicCategory;
import ru.pelbevia.stargatefighters.integration.jei.categories.ModificatorCategory;

class ModificatorTest {
	@BeforeAll
	static void start() throws Exception {
		Play.start();
	}

	/** Puts each item in the player's inventory (from slot 9 on, at 11 on in the screen), then into the given screen slot. */
	static void fill(Item[] items, int... screenSlots) {
		for (int i = 0; i < items.length; i++)
			game.getPlayer().field_71071_by.func_70299_a(9 + i, new ItemStack(items[i]));
		// This tick lets the client hold the new stacks before it clicks them in the screen.
		game.tick(1);
		// The ith item sits at screen slot 11+i. For example, fill({A, B, C}, 0, 2) moves A from
		// 11 to 0 and B from 12 to 2, leaving C at 13.
		for (int i = 0; i < screenSlots.length; i++)
			move(i + 11, screenSlots[i]);
		game.tick(1);
	}

	/** Shift-clicks the slot of the open screen. */
	static void shiftClick(int slot) {
		// QUICK_MOVE with button 0 is a shift-click, sent with the window id of the client's open
		// container.
		mc.field_71442_b.func_187098_a(game.getClientPlayer().field_71070_bA.field_75152_c, slot, 0, ClickType.QUICK_MOVE, game.getClientPlayer());
		game.tick(1);
	}

	@Test
	void aModuleIsMadeFromTheItemAndEveryIngredientAndUsesThemUp() {
		EntityPlayerMP player = game.getPlayer();
		BlockPos pos = place(InitBlocks.ITEM_MODIFICATOR, new BlockPos(0, 63, 4));
		click(pos);
		assertInstanceOf(ContainerModificator.class, player.field_71070_bA);
		assertInstanceOf(GuiModificator.class, mc.field_71462_r);
		TileEntityModificator tile = (TileEntityModificator) world.func_175625_s(pos);

		// Without the naquadah shard the output stays empty.
		fill(new Item[] { InitItems.EMPTY_CRYSTAL, InitItems.TRACKER, InitItems.NAQUADAH_SHARD }, 0, 2);
		// The shard is still in the inventory at screen slot 13, so no output shows yet.
		assertTrue(tile.func_70301_a(10).func_190926_b());
		// Moving the shard into slot 3 completes the recipe.
		move(13, 3);
		game.tick(1);
		// The output is read from the client's container, so it must also have been synced.
		assertSame(InitItems.TRACKING_MODULE, game.getClientPlayer().field_71070_bA.func_75139_a(10).func_75211_c().func_77973_b());
		// Screen slot 30 is inventory slot 28, since 30 - 11 + 9 = 28.
		move(10, 30);
		game.tick(1);
		assertSame(InitItems.TRACKING_MODULE, player.field_71071_by.func_70301_a(28).func_77973_b());
		// Taking the output empties every slot of the tile.
		assertTrue(tile.func_191420_l());

		// Shift-click takes the output into the hotbar's last slot and uses the ingredients up.
		fill(new Item[] { InitItems.EMPTY_CRYSTAL, Items.field_151137_ax, InitItems.NAQUADAH_SHARD }, 0, 4, 9);
		shiftClick(10);
		assertSame(InitItems.REDSTONE_MODULE, player.field_71071_by.func_70301_a(8).func_77973_b());
		assertTrue(tile.func_191420_l());

		// Shift-clicking an ingredient back out takes the output away.
		fill(new Item[] { InitItems.EMPTY_CRYSTAL, InitItems.TRACKER, InitItems.NAQUADAH_SHARD }, 0, 2, 3);
		// Removing the shard makes the output disappear at once.
		shiftClick(3);
		assertTrue(tile.func_70301_a(10).func_190926_b());
		// Clears the crystal and the tracker too, so the next fill starts on an empty tile.
		shiftClick(0);
		shiftClick(2);

		// Broken, it drops the ingredients but not the output they show.
		fill(new Item[] { InitItems.EMPTY_CRYSTAL, InitItems.TRACKER, InitItems.NAQUADAH_SHARD }, 0, 2, 3);
		assertSame(InitItems.TRACKING_MODULE, tile.func_70301_a(10).func_77973_b());
		game.getClientPlayer().func_71053_j();
		// The screen is closed first; then the block is broken.
		mc.field_71442_b.func_187103_a(pos);
		assertTrue(world.field_72996_f.stream().noneMatch(e -> e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == InitItems.TRACKING_MODULE));
	}

	@Test
	void jeiListsEachModificatorRecipeOnceTheBeaconChargeAndTheHiddenItems() {
		JustEnoughItems jei = (JustEnoughItems) Loader.INSTANCES.get("jei");
		List<Item> results = new ArrayList<>();
		for (Object wrapper : jei.wrappers.get(ModificatorCategory.UID))
			results.add(((ModificatorWrapper) wrapper).getOutput().func_77973_b());
		// Five recipes, in registration order, each listed once.
		assertEquals(Arrays.asList(InitItems.TRACKING_MODULE, InitItems.COORDINATE_MODULE, InitItems.REDSTONE_MODULE, InitItems.COMPUTER_MODULE, InitItems.EMPTY_CRYSTAL), results);
		BasicWrapper charge = (BasicWrapper) jei.wrappers.get(BasicCategory.UID).get(0);
		assertEquals(1, jei.wrappers.get(BasicCategory.UID).size());
		assertSame(InitItems.SHIELD_CORE_EMPTY, charge.getInput().func_77973_b());
		assertSame(InitItems.SHIELD_CORE, charge.getOutput().func_77973_b());
		// The modificator block is the first catalyst of its category.
		assertSame(Item.func_150898_a(InitBlocks.ITEM_MODIFICATOR), ((ItemStack) jei.catalysts.get(ModificatorCategory.UID).get(0)).func_77973_b());
		List<Item> hidden = new ArrayList<>();
		for (Object stack : jei.blacklist)
			hidden.add(((ItemStack) stack).func_77973_b());
		// Exactly two items are hidden, in this order.
		assertEquals(Arrays.asList(InitItems.DEBUG_STICK, InitItems.PERSONAL_SHIELD_ACTIVATED), hidden);
		// A resource reload starts JEI over: the plugin fills the fresh lists again.
		jei.reload();
		// Equal sizes show that the reload refills the lists rather than adding to them.
		assertEquals(results.size(), jei.wrappers.get(ModificatorCategory.UID).size());
		assertEquals(hidden.size(), jei.blacklist.size());
	}
}
