/*
 * Drives the shield generator through the client the way a player would. It places one from its
 * item, fills its energy, opens its screen, drags the radius slider and presses the on and off
 * buttons. It then checks the server tile, the client tile and the render buffers. Play.start
 * opens one world for the whole class, and each test builds at its own position in it. The two
 * beam tests put the player back and clear the inventory at the end.
 */
package ru.pelbevia.stargatefighters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.pelbevia.stargatefighters.Play.*;


import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.fml.client.gui.widget.Slider;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.pelbevia.stargatefighters.client.render.ClientShieldManager;
import ru.pelbevia.stargatefighters.client.screens.SGScreen;
import ru.pelbevia.stargatefighters.common.SFConfig;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityBeamer;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntitySG;
import ru.pelbevia.stargatefighters.core.init.SFItems;

class ShieldGeneratorTest {
	@BeforeAll
	static void start() {
		Play.start();
	}

	/** Places a shield generator from its item at pos and gives it energy through its capability; returns the server's tile. */
	static TileEntitySG placeGenerator(BlockPos pos, int energy) {
		hold(new ItemStack(SFItems.SHIELD_GENERATOR.get()));
		rightClick(pos);
		game.tick(1);
		TileEntitySG sg = (TileEntitySG) player.field_70170_p.func_175625_s(pos);
		charge(sg, energy);
		return sg;
	}

	/** Opens the generator's screen and puts the stack from the hand into its slot. */
	static void openAndPut(BlockPos pos, ItemStack stack, int slot) {
		// The right-click opens the generator screen, and put then moves the stack into the given
		// slot; these tests use slot 0 for the core and 1 for a module.
		rightClick(pos);
		put(stack, slot);
	}

	/** Drags the radius slider to the value and presses enable (or disable). */
	static void setShield(int radius, boolean enable) {
		// Assumes the generator screen is the one open, and takes the first Slider among its
		// widgets as the radius slider.
		SGScreen screen = (SGScreen) mc.field_71462_r;
		Slider slider = (Slider) screen.func_231039_at__().stream().filter(w -> w instanceof Slider).findFirst().get();
		// Maps the radius onto the slider's track, starting 4 pixels in from its left edge and
		// spanning 110 - 8 = 102 pixels between minValue and maxValue. For example, a radius
		// halfway between the two lands 4 + 51 = 55 pixels right of the slider's x.
		double x = slider.field_230690_l_ + 4 + (110 - 8) * (radius - slider.minValue) / (slider.maxValue - slider.minValue);
		click(x + 0.1, slider.field_230691_m_ + 1);
		// The on and off buttons sit 9 pixels above the screen's top edge, at 62 and 99 pixels
		// from its left edge.
		click(screen.getGuiLeft() + (enable ? 62 : 99), screen.getGuiTop() - 9);
	}

	@Test
	void theScreenSwitchesTheShieldOnWithItsRadiusAndOff() {
		BlockPos pos = new BlockPos(0, 64, 3);
		TileEntitySG sg = placeGenerator(pos, 20000);
		// Mistake: no core in the slot.
		rightClick(pos);
		setShield(20, true);
		escape();
		assertFalse(sg.isActive);

		openAndPut(pos, new ItemStack(SFItems.CHARGED_SHIELD_CORE.get()), 0);
		setShield(20, true);
		escape();
		assertTrue(sg.isActive);
		assertEquals(20, sg.shieldRadius);

		// Each change needs a fresh screen: escape closed the last one, so the right-click reopens
		// it before setShield.
		rightClick(pos);
		setShield(20, false);
		escape();
		assertFalse(sg.isActive);

		// Taking the core out of an active shield switches it off.
		rightClick(pos);
		setShield(20, true);
		assertTrue(sg.isActive);
		// With the screen still open, clicking slot 36 picks up the core and clicking 27 + 1 puts
		// it down in player inventory index 1, where the last assertion finds it.
		clickSlot(36);
		clickSlot(27 + 1);
		escape();
		assertFalse(sg.isActive);
		assertSame(SFItems.CHARGED_SHIELD_CORE.get(), player.field_71071_by.func_70301_a(1).func_77973_b());
	}

	@Test
	void theShellHitsAndPushesWhatTouchesItAndWearsTheCoreOnceInFifteenTicks() {
		BlockPos pos = new BlockPos(0, 64, -3);
		TileEntitySG sg = placeGenerator(pos, 20000);
		ItemStack core = new ItemStack(SFItems.CHARGED_SHIELD_CORE.get());
		// The core starts at 198, two wears short of the 200 that the later asserts reach.
		core.func_196085_b(198);
		openAndPut(pos, core, 0);
		// Slot 1 gets the invisibility module; the client tile's flag below shows that the
		// module's effect reached the client.
		openAndPut(pos, new ItemStack(SFItems.INVISIBILITY_MODULE.get()), 1);
		setShield(10, true);
		escape();
		assertTrue(sg.isActive);
		assertTrue(((TileEntitySG) mc.field_71441_e.func_175625_s(pos)).shieldInvisible);

		// The zombie at x 9.5 and the item at x -8.5 stand 9 blocks east and west of the
		// generator's centre at x 0.5, z -2.5. Both are inside the radius of 10, and the player is
		// then put 9 blocks south of that centre.
		ZombieEntity zombie = EntityType.field_200725_aD.func_200721_a(player.field_70170_p);
		zombie.func_70107_b(9.5, 64, -2.5);
		player.field_70170_p.func_217376_c(zombie);
		ItemEntity item = new ItemEntity(player.field_70170_p, -8.5, 64, -2.5, new ItemStack(Items.field_151034_e));
		player.field_70170_p.func_217376_c(item);
		Vector3d start = player.func_213303_ch();
		player.func_70634_a(0.5, 64, 6.5);
		// This is the finished-batch count before the tick; with the invisibility module in, the
		// shield adds no draws, so the count stays equal.
		int drawn = mc.func_228019_au_().func_228487_b_().getFinished();
		game.tick(1);
		assertEquals(drawn, mc.func_228019_au_().func_228487_b_().getFinished());
		// The zombie is left at 17 after the shell's hit, and each entity is pushed away from the
		// centre along x: the zombie east and the item west.
		assertEquals(17, zombie.func_110143_aJ());
		assertTrue(zombie.func_213322_ci().field_72450_a > 0.9);
		assertTrue(item.func_213322_ci().field_72450_a < -0.7);
		Vector3d knock = game.getClientPlayer().func_213322_ci();
		// The client player's motion is compared exactly, so any change to the push strength or to
		// its upward part breaks this check.
		assertEquals(new Vector3d(-2 / 7D, 1, 2 / 7D), knock);
		player.func_70634_a(start.field_72450_a, start.field_72448_b, start.field_72449_c);
		game.tick(1);
		assertTrue(item.field_70128_L);

		// The zombie stays in the shell: the core wears once in 15 ticks, and at 200 it is spent.
		assertEquals(199, slot0(sg).func_77952_i());
		game.tick(13);
		assertEquals(199, slot0(sg).func_77952_i());
		game.tick(1);
		assertEquals(200, slot0(sg).func_77952_i());
		assertTrue(sg.isActive);
		// At 200 the shield is still on; the next wear, 15 ticks later, swaps the core for an
		// empty one and switches the shield off.
		game.tick(15);
		assertSame(SFItems.EMPTY_SHIELD_CORE.get(), slot0(sg).func_77973_b());
		assertFalse(sg.isActive);
		// The zombie is removed so that it does not linger in the world the other tests share.
		zombie.func_70106_y();
	}

	/**
	 * Reads the generator's core slot straight from the server tile's item handler.
	 */
	static ItemStack slot0(TileEntitySG sg) {
		return sg.getItemHandler().getStackInSlot(0);
	}

	@Test
	void theShieldDrawsRadiusTimesTheMultiplierEachTickAndGoesOffWithoutEnergy() {
		BlockPos pos = new BlockPos(3, 64, 0);
		TileEntitySG sg = placeGenerator(pos, 150);
		openAndPut(pos, new ItemStack(SFItems.CHARGED_SHIELD_CORE.get()), 0);
		// Mistake: radius 20 needs more than the stored 150 FE for one tick.
		setShield(20, true);
		escape();
		assertFalse(sg.isActive);

		// With the extra energy the same request succeeds; the draw is measured from the energy
		// read after switching on, so the switch-on tick is not counted.
		charge(sg, 2850);
		rightClick(pos);
		setShield(20, true);
		escape();
		assertTrue(sg.isActive);
		int energy = sg.getEnergy();
		game.tick(5);
		// Five ticks at radius 20 cost 5 × 20 × sgEnergyRequired, read from the config at test
		// time; a multiplier of 10, for example, would cost 1000.
		assertEquals(energy - 5 * 20 * SFConfig.sgEnergyRequired.get(), sg.getEnergy());
		// Within 15 more ticks the energy runs out, and both the server tile and the client
		// world's tile show the shield off.
		game.tick(15);
		assertFalse(sg.isActive);
		assertFalse(((TileEntitySG) mc.field_71441_e.func_175625_s(pos)).isActive);
	}

	@Test
	void theClientDrawsTheShieldEachFrameWhileItIsOn() {
		BlockPos pos = new BlockPos(-3, 64, 0);
		placeGenerator(pos, 5000);
		// The client world's tile is the one ClientShieldManager is asked about below.
		TileEntitySG client = (TileEntitySG) mc.field_71441_e.func_175625_s(pos);
		IRenderTypeBuffer.Impl buffers = mc.func_228019_au_().func_228487_b_();
		openAndPut(pos, new ItemStack(SFItems.CHARGED_SHIELD_CORE.get()), 0);
		setShield(10, true);
		escape();
		assertTrue(ClientShieldManager.containsShield(client));
		// Two ticks add exactly two finished batches, one per frame while the manager holds the
		// shield.
		int drawn = buffers.getFinished();
		game.tick(2);
		assertEquals(drawn + 2, buffers.getFinished());

		rightClick(pos);
		setShield(10, false);
		escape();
		assertFalse(ClientShieldManager.containsShield(client));
		// Once the shield is off, the manager no longer holds the tile, and ticks add no batches.
		drawn = buffers.getFinished();
		game.tick(2);
		assertEquals(drawn, buffers.getFinished());
	}

	/** From beside pos, places a charged generator there with a core and switches on a shield of radius 10. */
	static void shieldOfTen(BlockPos pos) {
		player.func_70634_a(pos.func_177958_n() + 0.5, 64, pos.func_177952_p() - 2.5);
		placeGenerator(pos, 20000);
		openAndPut(pos, new ItemStack(SFItems.CHARGED_SHIELD_CORE.get()), 0);
		setShield(10, true);
		escape();
	}

	@Test
	void anActiveShieldStopsABeamIntoItFromOutside() {
		BlockPos pos = new BlockPos(20, 64, 20);
		// The start position is saved because this test sends the player about 160 blocks away and
		// back.
		Vector3d start = player.func_213303_ch();
		shieldOfTen(pos);
		// Ground under the target, so the player would land inside the shield.
		player.field_70170_p.func_180501_a(new BlockPos(22, 64, 20), Blocks.field_150339_S.func_176223_P(), 3);

		// The beamer stands farther than Max Shield Radius (128) from the generator.
		Vector3d away = new Vector3d(-139.5, 64, 17.5);
		// The beamer at x -140 stands 160 blocks west of the generator at x 20.
		player.func_70634_a(away.field_72450_a, away.field_72448_b, away.field_72449_c);
		BlockPos beamerPos = new BlockPos(-140, 64, 20);
		TileEntityBeamer beamer = openNewBeamer(beamerPos);
		// Slot 5 holds a tracker bound to this beamer, and the target 22, 100, 20 is 2 blocks east
		// of the generator, inside radius 10.
		player.field_71071_by.func_70299_a(5, tracker(beamer.getTrackerID()));
		putTeleportParts();
		charge(beamer, 25000);
		typeTarget("22", "100", "20");
		clickSlot(36 + 1); // scan
		clickSlot(36 + 2); // teleport
		game.tick(80);
		// After 80 ticks the player is exactly where they stood, so the beam never arrived.
		assertEquals(away, player.func_213303_ch());
		escape();

		// With the shield off the same beam goes through.
		player.func_70634_a(20.5, 64, 17.5);
		rightClick(pos);
		setShield(10, false);
		escape();
		player.func_70634_a(away.field_72450_a, away.field_72448_b, away.field_72449_c);
		rightClick(beamerPos);
		clickSlot(36 + 1);
		clickSlot(36 + 2);
		game.tick(80);
		// This time the player ends up above the ground block at 22, 64, 20 instead of at x
		// -139.5.
		assertEquals(new Vector3d(22.5, 66.5, 20.5), player.func_213303_ch());
		escape();
		player.func_70634_a(start.field_72450_a, start.field_72448_b, start.field_72449_c);
		// Both position and inventory are restored for the tests that follow.
		player.field_71071_by.func_174888_l();
	}

	@Test
	void aBeamInsideAnActiveShieldWhoseTrackerIsGoneByItsStartIsDropped() {
		BlockPos pos = new BlockPos(40, 64, 40);
		Vector3d start = player.func_213303_ch();
		shieldOfTen(pos);
		// The beamer stands 2 blocks from the generator, so both the beamer and the target 44,
		// 100, 40 lie inside the shield.
		TileEntityBeamer beamer = openNewBeamer(new BlockPos(42, 64, 40));
		player.field_71071_by.func_70299_a(5, tracker(beamer.getTrackerID()));
		putTeleportParts();
		charge(beamer, 25000);
		typeTarget("44", "100", "40");
		clickSlot(36 + 1); // scan
		clickSlot(36 + 2); // teleport
		// Emptying slot 5 right after the teleport click takes the tracker away before the beam
		// starts, and the player does not move in 80 ticks.
		player.field_71071_by.func_70299_a(5, ItemStack.field_190927_a);
		Vector3d before = player.func_213303_ch();
		game.tick(80);
		assertEquals(before, player.func_213303_ch());
		escape();
		player.func_70634_a(start.field_72450_a, start.field_72448_b, start.field_72449_c);
		player.field_71071_by.func_174888_l();
	}

	@Test
	void anEmptyCoreLyingOnAnActiveBeaconIsChargedAfter2400Ticks() {
		BlockPos beacon = new BlockPos(10, 64, -10);
		// A 3 by 3 layer at y 63, centred under 10, -10, is placed beneath the beacon block.
		for (int x = 9; x <= 11; x++)
			for (int z = -11; z <= -9; z++)
				player.field_70170_p.func_180501_a(new BlockPos(x, 63, z), Blocks.field_150339_S.func_176223_P(), 3);
		player.field_70170_p.func_180501_a(beacon, Blocks.field_150461_bJ.func_176223_P(), 3);
		// One core lies on top of the beacon; the other lies 3 blocks east, off the layer, as a
		// control that must stay empty.
		ItemEntity onBeacon = new ItemEntity(player.field_70170_p, 10.5, 65, -9.5, new ItemStack(SFItems.EMPTY_SHIELD_CORE.get()));
		ItemEntity beside = new ItemEntity(player.field_70170_p, 13.5, 65, -9.5, new ItemStack(SFItems.EMPTY_SHIELD_CORE.get()));
		player.field_70170_p.func_217376_c(onBeacon);
		player.field_70170_p.func_217376_c(beside);
		// The core is still empty after 2400 ticks and charged within the next 2, so its charge
		// completes on the 2401st or 2402nd tick after spawning.
		game.tick(2400);
		assertSame(SFItems.EMPTY_SHIELD_CORE.get(), onBeacon.func_92059_d().func_77973_b());
		game.tick(2);
		assertSame(SFItems.CHARGED_SHIELD_CORE.get(), onBeacon.func_92059_d().func_77973_b());
		assertSame(SFItems.EMPTY_SHIELD_CORE.get(), beside.func_92059_d().func_77973_b());
	}
}
