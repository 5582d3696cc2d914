package ru.pelbevia.stargatefighters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.pelbevia.stargatefighters.Play.*;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityReactor;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityShieldGenerator;
import ru.pelbevia.stargatefighters.init.InitBlocks;
import ru.pelbevia.stargatefighters.init.InitItems;

/**
 * This place adds no tick, so the reactor's ticks of burning can be counted exactly.
 */
class ReactorTest {
	@BeforeAll
	static void start() throws Exception {
		Play.start();
	}

	/** The player places the block on a stone at ground, with no tick after; it stands above it. */
	static BlockPos place(Block block, BlockPos ground) {
		stone(ground);
		hold(new ItemStack(block));
		click(ground);
		return ground.func_177972_a(EnumFacing.UP);
	}

	@Test
	void naquadahReactorTakesFuelSwitchesOnAndFeedsItsNeighbour() {
		BlockPos pos = place(InitBlocks.NAQUADAH_REACTOR, new BlockPos(0, 63, 3));
		TileEntityReactor reactor = (TileEntityReactor) world.func_175625_s(pos);
		hold(new ItemStack(InitItems.NAQUADAH_INGOT, 2));
		click(pos);
		click(pos);
		// Each ingot adds 1000 fuel: 2 × 1000.
		assertEquals(2000, reactor.naqCount);
		assertTrue(game.getPlayer().func_184614_ca().func_190926_b());

		// A click with this item switches the reactor on.
		hold(new ItemStack(Items.field_151137_ax));
		click(pos);
		assertTrue(reactor.isActive);
		assertTrue(((TileEntityReactor) game.getClientWorld().func_175625_s(pos)).isActive);
		// Its light takes 17 ticks to settle; until then a click does nothing. Each tick makes 100 FE of 50 fuel.
		game.tick(5);
		click(pos);
		assertTrue(reactor.isActive);
		// 5 + 14 = 19 ticks, past the 17 the light needs.
		game.tick(14);
		hold(ItemStack.field_190927_a);
		game.getClientPlayer().func_70095_a(true);
		click(pos);
		game.getClientPlayer().func_70095_a(false);
		List<ITextComponent> chat = mc.field_71456_v.func_146158_b().lines();
		assertEquals("message.energy_stored2000 RF", chat.get(chat.size() - 1).func_150260_c());

		// A shield generator beside it takes up to 500 a tick until the reactor's store is empty.
		BlockPos generatorPos = place(InitBlocks.SHIELD_GENERATOR, pos.func_177982_a(1, -1, 0));
		TileEntityShieldGenerator generator = (TileEntityShieldGenerator) world.func_175625_s(generatorPos);
		game.tick(10);
		// 31 ticks of burning so far, 50 fuel each: 2000 − 31 × 50 = 450.
		assertEquals(0, reactor.energyStored);
		assertEquals(3100, generator.stored.getEnergyStored());
		assertEquals(2000 - 31 * 50, reactor.naqCount);

		// A hopper above, facing down, hands it one ingot each 8 ticks.
		world.func_175656_a(pos.func_177972_a(EnumFacing.UP), Blocks.field_150438_bZ.func_176223_P());
		TileEntityHopper hopper = (TileEntityHopper) world.func_175625_s(pos.func_177972_a(EnumFacing.UP));
		hopper.func_70299_a(2, new ItemStack(InitItems.NAQUADAH_INGOT, 2));
		game.tick(16);
		assertTrue(hopper.func_191420_l());
		// Two ingots in 16 ticks add 2000, while the same 16 ticks burn 800: 450 + 2000 − 800 =
		// 1650.
		assertEquals(450 + 2000 - 16 * 50, reactor.naqCount);

		// Fuel past 63000 is refused, and the ingots stay in the hand.
		hold(new ItemStack(InitItems.NAQUADAH_INGOT, 64));
		for (int i = 0; i < 64; i++)
			click(pos);
		// The hold tick burns 50, leaving 1600. 61 ingots then give 62600, and one more would pass
		// 63000, so 3 stay in the hand.
		assertEquals(62600, reactor.naqCount);
		assertEquals(3, game.getPlayer().func_184614_ca().func_190916_E());
	}

	@Test
	void infinityReactorIsRefilledEachTickAndFeedsItsNeighbour() {
		BlockPos pos = place(InitBlocks.INFINITY_REACTOR, new BlockPos(0, 63, -3));
		BlockPos generatorPos = place(InitBlocks.SHIELD_GENERATOR, pos.func_177982_a(1, -1, 0));
		TileEntityShieldGenerator generator = (TileEntityShieldGenerator) world.func_175625_s(generatorPos);
		game.tick(1);
		int before = generator.stored.getEnergyStored();
		// The generator takes 550 a tick (its limit at its radius of 10), and the reactor never runs dry.
		game.tick(10);
		// Ten ticks at the generator's limit: before + 5500.
		assertEquals(before + 10 * 550, generator.stored.getEnergyStored());
	}
}
