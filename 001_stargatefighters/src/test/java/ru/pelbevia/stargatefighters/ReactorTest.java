/*
 * Checks the naquadah reactor on the running game: how ingots go in, what switches it on and off,
 * how it burns ingots into energy that reaches a beamer beside it, and which sides its item
 * capability accepts. placeReactor places one and returns the server tile. client reads the client
 * world's tile, so a test can see that a change reached the client. Each test uses its own
 * position in the shared world.
 */
package ru.pelbevia.stargatefighters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.pelbevia.stargatefighters.Play.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonObject;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.Criterion;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.pelbevia.stargatefighters.common.SFConfig;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityBeamer;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityReactor;
import ru.pelbevia.stargatefighters.core.init.SFItems;

class ReactorTest {
	@BeforeAll
	static void start() {
		Play.start();
	}

	static TileEntityReactor placeReactor(BlockPos pos) {
		hold(new ItemStack(SFItems.NAQUADAH_REACTOR.get()));
		rightClick(pos);
		// An extra tick passes after the placing click before the tile is read.
		game.tick(1);
		return (TileEntityReactor) game.getPlayer().field_70170_p.func_175625_s(pos);
	}

	static TileEntityReactor client(BlockPos pos) {
		return (TileEntityReactor) mc.field_71441_e.func_175625_s(pos);
	}

	@Test
	void ingotsFuelItAndAnEmptyHandARedstoneSignalOrAJebNameTagWorkIt() {
		BlockPos pos = new BlockPos(4, 64, 4);
		ServerPlayerEntity player = game.getPlayer();
		JsonObject criterion = new JsonObject();
		criterion.addProperty("trigger", "stargatefighters:put_naquadah_ingot_trigger");
		// A test advancement with a single criterion on the put-ingot trigger is given to the
		// player, so the test can see the trigger fire.
		Advancement fuelled = new Advancement(new ResourceLocation("test", "fuelled"), Collections.singletonMap("fuelled", Criterion.func_232633_a_(criterion, new ConditionArrayParser())));
		player.func_192039_O().func_193764_b(fuelled);
		TileEntityReactor reactor = placeReactor(pos);
		hold(new ItemStack(SFItems.NAQUADAH_INGOT.get(), 5));
		// Two clicks put in two of the five held ingots, leaving three in hand, and they complete
		// the advancement.
		rightClick(pos);
		rightClick(pos);
		assertEquals(2, reactor.getItemHandler().getStackInSlot(0).func_190916_E());
		assertEquals(3, player.func_184614_ca().func_190916_E());
		assertTrue(player.func_192039_O().func_192747_a(fuelled).func_192105_a());

		// In creative the ingot goes in and the hand keeps it.
		player.func_71033_a(GameType.CREATIVE);
		game.tick(1);
		// In creative the slot rises from 2 to 3 while the hand still holds 3.
		rightClick(pos);
		assertEquals(3, reactor.getItemHandler().getStackInSlot(0).func_190916_E());
		assertEquals(3, player.func_184614_ca().func_190916_E());
		player.func_71033_a(GameType.SURVIVAL);

		// Mistake: another item changes nothing.
		hold(new ItemStack(SFItems.REACTOR_HANDLE.get()));
		// The handle neither goes in nor switches the reactor, and the hand keeps it.
		rightClick(pos);
		assertEquals(3, reactor.getItemHandler().getStackInSlot(0).func_190916_E());
		assertEquals(1, player.func_184614_ca().func_190916_E());
		assertFalse(reactor.isActive());

		hold(ItemStack.field_190927_a);
		// An empty-hand click switches it on, and the client tile shows the same.
		rightClick(pos);
		assertTrue(reactor.isActive());
		assertTrue(client(pos).isActive());
		game.getClientPlayer().func_226284_e_(true);
		game.tick(1);
		// A crouched empty-hand click reports the stored energy in chat and leaves the reactor on.
		rightClick(pos);
		List<ITextComponent> messages = player.receivedMessages;
		assertEquals("Stored Energy: " + reactor.getEnergy(), messages.get(messages.size() - 1).getString());
		assertTrue(reactor.isActive());
		game.getClientPlayer().func_226284_e_(false);

		// A redstone block on the east side switches the running reactor off on both sides.
		player.field_70170_p.func_180501_a(pos.func_177974_f(), Blocks.field_150451_bX.func_176223_P(), 3);
		game.tick(1);
		assertFalse(reactor.isActive());
		assertFalse(client(pos).isActive());

		ItemStack tags = new ItemStack(Items.field_151057_cb, 2);
		tags.func_200302_a(new StringTextComponent("jeb_"));
		hold(tags);
		// A jeb_ name tag sets isSmooth on both sides and uses up one of the two tags.
		rightClick(pos);
		assertTrue(reactor.isSmooth);
		assertTrue(client(pos).isSmooth);
		assertEquals(1, player.func_184614_ca().func_190916_E());
	}

	@Test
	void whileOnItBurnsItsIngotsOneByOneIntoEnergyThatTheBeamerBesideItReceives() {
		BlockPos pos = new BlockPos(-4, 64, 4);
		TileEntityReactor reactor = placeReactor(pos);
		hold(new ItemStack(SFItems.BEAMER.get()));
		rightClick(pos.func_177974_f());
		game.tick(1);
		TileEntityBeamer beamer = (TileEntityBeamer) game.getPlayer().field_70170_p.func_175625_s(pos.func_177974_f());
		hold(new ItemStack(SFItems.NAQUADAH_INGOT.get(), 2));
		rightClick(pos);
		rightClick(pos);
		hold(ItemStack.field_190927_a);
		rightClick(pos);
		int perIngot = SFConfig.energyPerIngotReactor.get();
		// perIngot * 2 / 20 is perIngot / 10 ticks; for example, a setting of 10000 gives 1000
		// ticks. After that many ticks the beamer holds exactly perIngot, so the energy flows at
		// 10 FE a tick, and integer division drops any remainder.
		int ticksPerIngot = perIngot * 2 / 20;
		game.tick(ticksPerIngot);
		// One ingot has been burnt, and all its energy has moved to the beamer, leaving the
		// reactor empty.
		assertEquals(1, reactor.getItemHandler().getStackInSlot(0).func_190916_E());
		assertEquals(perIngot, beamer.getEnergy());
		assertEquals(0, reactor.getEnergy());
		// The extra 20 ticks give the second ingot time to finish. The reactor stays on even with
		// an empty slot.
		game.tick(ticksPerIngot + 20);
		assertTrue(reactor.getItemHandler().getStackInSlot(0).func_190926_b());
		assertEquals(2 * perIngot, beamer.getEnergy());
		assertTrue(reactor.isActive());
	}

	@Test
	void ingotsPutInThroughItsItemCapabilityFromASideGoInButNotFromBelow() {
		BlockPos pos = new BlockPos(8, 64, -4);
		TileEntityReactor reactor = placeReactor(pos);
		List<IItemHandler> found = new ArrayList<>();
		// Below, no handler is offered at all.
		reactor.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.DOWN).ifPresent(found::add);
		assertTrue(found.isEmpty());
		reactor.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.NORTH).ifPresent(found::add);
		IItemHandler side = found.get(0);
		// All three ingots go in from the north side, leaving an empty remainder.
		assertTrue(side.insertItem(0, new ItemStack(SFItems.NAQUADAH_INGOT.get(), 3), false).func_190926_b());
		assertEquals(3, reactor.getItemHandler().getStackInSlot(0).func_190916_E());
		// The handle is refused and comes back whole.
		assertEquals(1, side.insertItem(0, new ItemStack(SFItems.REACTOR_HANDLE.get()), false).func_190916_E());
	}
}
