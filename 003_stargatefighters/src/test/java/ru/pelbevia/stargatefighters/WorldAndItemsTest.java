/*
 * Runs mod content inside the game and checks its effects. A repository block holds a player whose
 * head is in it, then gives knowledge once, or a speed effect at another height. Ores appear in a
 * freshly generated chunk, and the test checks what they drop and what a furnace makes of them. A
 * ZPM in desert pyramid loot gets its energy fixed on its first tick, and figures are eaten as
 * food. The tests share the overworld and Play's player, each at its own coordinates.
 */
package ru.pelbevia.stargatefighters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.pelbevia.stargatefighters.Play.*;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.pelbevia.stargatefighters.entity.ThrowableTracker;
import ru.pelbevia.stargatefighters.init.InitBlocks;
import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.utils.FadeOutEvent;

/** The repository, ores and smelting, the pyramid ZPM, and the figures, in the 1.12.2 game. */
class WorldAndItemsTest {
	@BeforeAll
	static void start() throws Exception {
		Play.start();
	}

	@Test
	void theRepositoryHoldsAndFadesAPlayerWithoutKnowledgeThenGivesKnowledgeOnceOrSpeed() {
		World world = game.func_71218_a(0);
		world.func_175656_a(new BlockPos(10, 65, 10), InitBlocks.REPOSITORY.func_176223_P());
		EntityPlayerMP player = game.getPlayer();
		// Feet one block below the repository: the player's head is in it.
		player.func_70634_a(10.5, 64, 10.5);
		game.tick(2);
		assertTrue(FadeOutEvent.fadeOut);
		// The player is moved 0.7 off the centre along z; one tick later z is back at 10.5, so the
		// repository pulls a held player back to the block's centre.
		player.func_70634_a(10.5, 64, 11.2);
		game.tick(1);
		assertEquals(10.5, player.field_70161_v);
		// After 55 more ticks, 58 since the block was placed, knowledge is 1 on the server and on
		// the client copy, and the player got no effect.
		game.tick(55);
		assertEquals(1, knowledge(player));
		assertEquals(1, knowledge(game.getClientPlayer()));
		assertTrue(player.effects.isEmpty());

		// The repository has given its knowledge: another player without it is not taken.
		EntityPlayerMP other = game.login();
		other.func_70634_a(10.5, 64, 10.5);
		game.tick(60);
		assertEquals(0, knowledge(other));
		assertTrue(other.effects.isEmpty() && other.chat.isEmpty());

		// At another height the player gets the speed effect instead.
		world.func_175656_a(new BlockPos(20, 65, 20), InitBlocks.REPOSITORY.func_176223_P());
		// Feet at 64.6 put the eye, 1.62 above, near 66.2, in the block above the repository
		// rather than in it.
		other.func_70634_a(20.5, 64.6, 20.5);
		game.tick(60);
		assertEquals(0, knowledge(other));
		assertSame(MobEffects.field_76424_c, other.effects.get(0).func_188419_a());
		assertEquals("message.leg_speed", other.chat.get(0).func_150260_c());
	}

	@Test
	void newChunksGetBothOresThatDropAndSmeltIntoIngots() {
		World world = game.func_71218_a(0);
		// Chunk -3, -3 spans blocks -48 to -33 on x and z, which is what the loops below scan,
		// from y 0 up to 62.
		world.generateChunk(-3, -3);
		BlockPos naquadah = null, neutronium = null;
		for (int x = -48; x < -32; x++)
			for (int z = -48; z < -32; z++)
				for (int y = 0; y < 63; y++) {
					Block block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
					// Each match overwrites the previous one, so the checks below use the last ore
					// of each kind in scan order.
					if (block == InitBlocks.NAQUADAH_ORE)
						naquadah = new BlockPos(x, y, z);
					else if (block == InitBlocks.NEUTRONIUM_ORE)
						neutronium = new BlockPos(x, y, z);
				}
		assertNotNull(naquadah);
		assertNotNull(neutronium);

		// The block is broken through the client's player controller, while the drops are
		// collected from the server world held in world.
		Minecraft.func_71410_x().field_71442_b.func_187103_a(naquadah);
		List<ItemStack> shards = drops(world);
		assertFalse(shards.isEmpty());
		// The shard count may vary; only that something dropped and that every stack is a shard is
		// required.
		shards.forEach(stack -> assertSame(InitItems.NAQUADAH_SHARD, stack.func_77973_b()));
		Minecraft.func_71410_x().field_71442_b.func_187103_a(neutronium);
		List<ItemStack> ore = drops(world);
		assertEquals(1, ore.size());
		assertSame(Item.func_150898_a(InitBlocks.NEUTRONIUM_ORE), ore.get(0).func_77973_b());
		// A naquadah block is put where the neutronium was, so it can be broken at a known
		// position.
		world.func_175656_a(neutronium, InitBlocks.NAQUADAH_BLOCK.func_176223_P());
		Minecraft.func_71410_x().field_71442_b.func_187103_a(neutronium);
		List<ItemStack> block = drops(world);
		assertEquals(1, block.size());
		assertSame(Item.func_150898_a(InitBlocks.NAQUADAH_BLOCK), block.get(0).func_77973_b());

		BlockPos at = new BlockPos(30, 70, 30);
		world.func_175656_a(at, Blocks.field_150460_al.func_176223_P());
		TileEntityFurnace furnace = (TileEntityFurnace) world.func_175625_s(at);
		furnace.func_70299_a(0, new ItemStack(InitBlocks.NAQUADAH_ORE));
		// One coal burns for 1600 ticks, enough for both 200-tick smelts, so no second fuel is
		// added.
		furnace.func_70299_a(1, new ItemStack(Items.field_151044_h));
		game.tick(200);
		assertSame(InitItems.NAQUADAH_INGOT, furnace.func_70301_a(2).func_77973_b());
		// The output slot is emptied first: a furnace does not smelt into a slot holding a
		// different item, so the neutronium ingot would never appear.
		furnace.func_70299_a(2, ItemStack.field_190927_a);
		furnace.func_70299_a(0, ore.get(0));
		game.tick(200);
		assertSame(InitItems.NEUTRONIUM_INGOT, furnace.func_70301_a(2).func_77973_b());
	}

	/** The items lying in the world, which leave it. */
	private static List<ItemStack> drops(World world) {
		// Every item entity in the loaded list counts, wherever it lies, so the result holds only
		// the last break's items if nothing else dropped.
		List<EntityItem> items = world.field_72996_f.stream().filter(EntityItem.class::isInstance).map(EntityItem.class::cast).collect(Collectors.toList());
		// Taking them out of the list means the next call starts with no items left over.
		world.field_72996_f.removeAll(items);
		return items.stream().map(EntityItem::func_92059_d).collect(Collectors.toList());
	}

	@Test
	void aDesertPyramidChestHoldsAZpmThatGetsItsEnergyOnItsFirstTick() {
		World world = game.func_71218_a(0);
		LootTableManager tables = world.func_184146_ak();
		LootContext context = new LootContext(0, world, tables, null, null, null);
		// A fixed seed makes the roll repeatable; the counts asserted hold for seed 3 with the
		// tables as loaded.
		List<ItemStack> loot = tables.func_186521_a(new ResourceLocation("minecraft", "chests/desert_pyramid")).func_186462_a(new Random(3), context);
		assertEquals(1, loot.size());
		assertSame(InitItems.ZPM, loot.get(0).func_77973_b());
		assertTrue(tables.func_186521_a(new ResourceLocation("minecraft", "chests/simple_dungeon")).func_186462_a(new Random(3), context).isEmpty());

		game.getPlayer().field_71071_by.func_70299_a(5, loot.get(0));
		// The stack goes into the server inventory; a tick later its client copy carries an energy
		// tag between 100000 and 10000000, shown in the tooltip's second line against the 10000000
		// maximum.
		game.tick(1);
		ItemStack zpm = game.getClientPlayer().field_71071_by.func_70301_a(5);
		int energy = zpm.func_77978_p().func_74762_e("energy");
		assertTrue(energy >= 100000 && energy <= 10000000, "energy " + energy);
		assertEquals("Energy: " + energy + "/10000000", zpm.func_82840_a(game.getClientPlayer(), ITooltipFlag.TooltipFlags.NORMAL).get(1));
		// One more tick must leave the server stack's energy unchanged, so the value is set on the
		// first tick only and not rolled again.
		game.tick(1);
		assertEquals(energy, game.getPlayer().field_71071_by.func_70301_a(5).func_77978_p().func_74762_e("energy"));
	}

	@Test
	void figuresAreEatenAndTheThrownTrackerIsRegistered() {
		EntityPlayerMP player = game.getPlayer();
		player.func_71024_bL().func_75114_a(10);
		player.field_71071_by.field_70461_c = 0;
		player.field_71071_by.func_70299_a(0, new ItemStack(InitItems.FIGURES, 2));
		game.tick(1);
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71442_b.func_187101_a(game.getClientPlayer(), mc.field_71441_e, EnumHand.MAIN_HAND);
		// After 32 ticks, the usual eating time, one figure is gone and food is 12, a gain of 2
		// over the 10 set above.
		game.tick(32);
		assertEquals(12, player.func_71024_bL().func_75116_a());
		assertEquals(7.0F, player.func_71024_bL().func_75115_e());
		assertEquals(1, player.field_71071_by.func_70301_a(0).func_190916_E());
		assertSame(ThrowableTracker.class, EntityRegistry.ENTITIES.get(new ResourceLocation("stargatefighters", "throwable_tracker")));
	}
}
