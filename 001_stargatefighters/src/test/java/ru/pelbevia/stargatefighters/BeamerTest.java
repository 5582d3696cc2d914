/*
 * Checks the beamer end to end in the running game from Play: values typed into its screen,
 * tracker scans, teleports, its item slots and energy, and placing and opening it. Tests act
 * through Play's helpers and compare the server tile with the client copy the screen holds;
 * game.tick steps time, so delays are asserted tick by tick. Player and world are shared by all
 * tests, so several end by closing the screen, moving the player back and clearing its inventory.
 */
package ru.pelbevia.stargatefighters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.pelbevia.stargatefighters.Play.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import com.google.gson.JsonObject;
import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.Criterion;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketDirection;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.energy.CapabilityEnergy;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import ru.pelbevia.stargatefighters.client.SyncedConfig;
import ru.pelbevia.stargatefighters.client.render.FadeOutEvent;
import ru.pelbevia.stargatefighters.client.screens.BeamerScreen;
import ru.pelbevia.stargatefighters.client.screens.widgets.TrackerArrow;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityBeamer;
import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.ContainerBeamer;
import ru.pelbevia.stargatefighters.core.init.SFBlocks;
import ru.pelbevia.stargatefighters.core.init.SFItems;

class BeamerTest {
	@BeforeAll
	static void start() {
		Play.start();
	}

	@Test
	void targetAndTrackerIdTypedInTheScreenReachTheServerAndSurviveSaveAndLoad() {
		BlockPos pos = new BlockPos(-2, 64, 0);
		TileEntityBeamer beamer = openNewBeamer(pos);
		BeamerScreen screen = (BeamerScreen) mc.field_71462_r;
		// Field and button positions are offsets from the panel's left and top; the ID field lies
		// 39 above it.
		int left = screen.getGuiLeft(), top = screen.getGuiTop();
		typeTarget("25", "70", "30");
		typeInto(left + 56, top - 39, "4242");
		click(left + 131, top + 7); // -Z
		escape();
		assertNull(mc.field_71462_r);
		// Escape closes both the client screen and the server-side menu.
		assertNull(game.getPlayer().field_71070_bA);
		// The Z typed as 30 is stored as -30 after the -Z click, and the ID also reaches the
		// client copy of the tile.
		assertEquals(new BlockPos(25, 70, -30), beamer.getTargetPos());
		assertEquals(4242, beamer.getTrackerID());
		assertEquals(4242, ((TileEntityBeamer) mc.field_71441_e.func_175625_s(pos)).getTrackerID());

		// Mistake: an emptied field leaves the stored value as it was.
		rightClick(pos);
		typeInto(left + 137, top - 16, "");
		escape();
		assertEquals(new BlockPos(25, 70, -30), beamer.getTargetPos());

		// A tagged tracker in slot 7 sets the ID, a waypoint container of this dimension in slot 8 the target.
		ServerPlayerEntity player = game.getPlayer();
		hold(new ItemStack(SFItems.TRACKER.get(), 2));
		useItem();
		// The ID is read from the id tag of the tracker in inventory slot 1 after use.
		int trackerID = player.field_71071_by.func_70301_a(1).func_77978_p().func_74762_e("id");
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(SFItems.WAYPOINT_CONTAINER.get()));
		player.field_70170_p.func_180501_a(new BlockPos(10, 63, 10), Blocks.field_150339_S.func_176223_P(), 3);
		game.tick(1);
		// Right-clicking the block at y 63 with the container records the position above it: 10,
		// 64, 10 is asserted below.
		rightClick(new BlockPos(10, 63, 10));
		rightClick(pos);
		// Menu index 27 + n is hotbar slot n and 36 + n is beamer slot n: hotbar 1 goes to slot 7,
		// then hotbar 0 to slot 8.
		clickSlot(27 + 1);
		clickSlot(36 + 7);
		clickSlot(27);
		clickSlot(36 + 8);
		assertEquals(trackerID, beamer.getTrackerID());
		assertEquals(new BlockPos(10, 64, 10), beamer.getTargetPos());
		escape();

		// A tile rebuilt from the beamer's block state and the compound it writes shows what
		// saving and loading keep.
		TileEntityBeamer loaded = (TileEntityBeamer) TileEntity.func_235657_b_(beamer.func_195044_w(), beamer.func_189515_b(new CompoundNBT()));
		assertEquals(new BlockPos(10, 64, 10), loaded.getTargetPos());
		assertEquals(trackerID, loaded.getTrackerID());
	}

	static ItemStack tracker(int id, String name) {
		ItemStack stack = Play.tracker(id);
		// The name set here is what scan results report as trackerName.
		stack.func_200302_a(new StringTextComponent(name));
		return stack;
	}

	@Test
	void scanFindsTheCarriersWithinTheReceiversRadiusAndTheScreenShowsAnArrowForEach() {
		BlockPos pos = new BlockPos(0, 64, -3);
		ServerPlayerEntity player = game.getPlayer();
		TileEntityBeamer beamer = openNewBeamer(pos);
		player.field_71071_by.func_70299_a(5, tracker(beamer.getTrackerID(), "Mine"));
		// Joins a second player at x 1000, beyond the gold receiver's radius, so the first scan
		// finds only the player.
		ServerPlayerEntity far = new ServerPlayerEntity(game, game.func_241755_D_(), new BlockPos(1000, 64, 0), "Far");
		game.func_184103_al().func_72355_a(new NetworkManager(PacketDirection.SERVERBOUND), far);
		far.field_71071_by.func_70299_a(0, tracker(beamer.getTrackerID(), "Far one"));
		put(new ItemStack(SFItems.GOLD_RECEIVER.get()), 3);
		escape();
		rightClick(pos);
		BeamerScreen screen = (BeamerScreen) mc.field_71462_r;
		TileEntityBeamer client = screen.getBeamer();
		assertEquals(1, client.results.size());
		assertEquals("Mine", client.results.get(0).trackerName);
		List<TrackerArrow> arrows = arrows(screen);
		assertEquals(1, arrows.size());
		// Rendering with the mouse over the arrow fills lastTooltip with the carrier's name.
		screen.func_230430_a_(new MatrixStack(), arrows.get(0).field_230690_l_ + 1, arrows.get(0).field_230691_m_ + 1, 1.0F);
		assertEquals("Mine", screen.lastTooltip.get(0).getString());
		click(arrows.get(0).field_230690_l_ + 1, arrows.get(0).field_230691_m_ + 1);
		// Clicking the arrow selects that result by its internalID.
		assertEquals(client.results.get(0).internalID, client.selectedTarget);

		// The second carrier comes within the radius: the next auto-scan finds both.
		far.func_70634_a(20, 64, 0);
		// Within 50 ticks an automatic scan runs and picks up the player moved to x 20.
		game.tick(50);
		assertEquals(2, client.results.size());
		assertEquals(2, arrows(screen).size());
		escape();
		// Removes the extra player and the tracker so later tests see one carrier.
		game.func_184103_al().func_72367_e(far);
		player.field_71071_by.func_174888_l();
	}

	static List<TrackerArrow> arrows(BeamerScreen screen) {
		return screen.func_231039_at__().stream().filter(w -> w instanceof TrackerArrow).map(w -> (TrackerArrow) w).collect(Collectors.toList());
	}

	@Test
	void teleportBringsTheCarrierOverTheTargetAfterEightyTicksForItsEnergy() {
		BlockPos pos = new BlockPos(0, 64, 3);
		ServerPlayerEntity player = game.getPlayer();
		Vector3d start = player.func_213303_ch();
		// A test advancement whose single criterion uses the beamer_teleport trigger, added to the
		// player's advancements so the trigger can be checked at the end.
		JsonObject criterion = new JsonObject();
		criterion.addProperty("trigger", "stargatefighters:beamer_teleport");
		Advancement beamed = new Advancement(new ResourceLocation("test", "beamed"), Collections.singletonMap("beamed", Criterion.func_232633_a_(criterion, new ConditionArrayParser())));
		player.func_192039_O().func_193764_b(beamed);
		player.field_70170_p.func_180501_a(new BlockPos(12, 63, 12), Blocks.field_150339_S.func_176223_P(), 3);
		TileEntityBeamer beamer = openNewBeamer(pos);
		player.field_71071_by.func_70299_a(5, tracker(beamer.getTrackerID(), "Me"));
		putTeleportParts();
		BeamerScreen screen = (BeamerScreen) mc.field_71462_r;
		typeTarget("12", "100", "12");
		clickSlot(36 + 1); // scan
		assertEquals(1, screen.getBeamer().results.size());

		// Mistake: too little energy.
		clickSlot(36 + 2);
		game.tick(80);
		ITextComponent message = game.getClientPlayer().receivedMessages.get(game.getClientPlayer().receivedMessages.size() - 1);
		assertEquals("title.stargatefighters.beamer.fail.energy", ((TranslationTextComponent) message).func_150268_i());
		assertEquals(Style.field_240709_b_.func_240721_b_(TextFormatting.RED), message.func_150256_b());
		assertEquals(start, player.func_213303_ch());

		// A generator beside the beamer gives it energy through its energy capability.
		charge(beamer, 25000);
		key(GLFW.GLFW_KEY_ENTER, 28, 0);
		// After 79 ticks the player is still at the start but the fade is already on; tick 80
		// moves it above the target.
		game.tick(79);
		assertEquals(start, player.func_213303_ch());
		assertTrue(FadeOutEvent.isFadeOut());
		game.tick(1);
		assertEquals(new Vector3d(12.5, 65.5, 12.5), player.func_213303_ch());
		assertEquals(5000, beamer.getEnergy());
		// The advancement is done, so the run fired the beamer_teleport trigger.
		assertTrue(player.func_192039_O().func_192747_a(beamed).func_192105_a());
		// The fade is over 30 ticks after the move.
		game.tick(30);
		assertFalse(FadeOutEvent.isFadeOut());
		escape();
		player.func_70634_a(start.field_72450_a, start.field_72448_b, start.field_72449_c);
		player.field_71071_by.func_174888_l();
	}

	@Test
	void slotsTakeTheirOwnItemsShiftClickMovesThemAndBreakingSpillsThemWithOneBeamer() {
		BlockPos pos = new BlockPos(-3, 64, -3);
		ServerPlayerEntity player = game.getPlayer();
		TileEntityBeamer beamer = openNewBeamer(pos);
		// The console stone is refused by beamer slot 0 and stays on the cursor; clicking menu 27
		// drops it into hotbar slot 0.
		put(new ItemStack(SFItems.CONSOLE_STONE.get()), 0);
		assertTrue(beamer.getItemHandler().getStackInSlot(0).func_190926_b());
		assertSame(SFItems.CONSOLE_STONE.get(), player.field_71071_by.func_70445_o().func_77973_b());
		clickSlot(27);
		put(new ItemStack(SFItems.CONTROL_PLATE.get()), 0);
		assertSame(SFItems.CONTROL_PLATE.get(), beamer.getItemHandler().getStackInSlot(0).func_77973_b());

		hold(new ItemStack(SFItems.GOLD_RECEIVER.get()));
		// Shift is held through the keyboard handler with the shift modifier, so the next two
		// clicks are shift-clicks.
		mc.field_195559_v.func_197961_a(0L, GLFW.GLFW_KEY_LEFT_SHIFT, 42, 1, GLFW.GLFW_MOD_SHIFT);
		// The receiver moves from hotbar slot 0 to beamer slot 3, the slot that takes it.
		clickSlot(27);
		assertSame(SFItems.GOLD_RECEIVER.get(), beamer.getItemHandler().getStackInSlot(3).func_77973_b());
		// Back from the beamer it lands in inventory slot 9, which is menu index 0 and first in
		// the player range.
		clickSlot(36 + 3);
		mc.field_195559_v.func_197961_a(0L, GLFW.GLFW_KEY_LEFT_SHIFT, 42, 0, 0);
		assertTrue(beamer.getItemHandler().getStackInSlot(3).func_190926_b());
		assertSame(SFItems.GOLD_RECEIVER.get(), player.field_71071_by.func_70301_a(9).func_77973_b());
		List<ITextComponent> tooltip = mc.field_71462_r.func_231151_a_(player.field_71071_by.func_70301_a(9));
		// The last tooltip line shows the receiver's radius from SyncedConfig.
		assertEquals("tooltip.stargatefighters.receiver: " + SyncedConfig.goldRadius, tooltip.get(tooltip.size() - 1).getString());

		// Three 1000 receipts from below, a tick after each; the rebuilt tile's 3000 shows the
		// energy is saved.
		for (int i = 0; i < 3; i++) {
			beamer.getCapability(CapabilityEnergy.ENERGY, Direction.DOWN).ifPresent(energy -> energy.receiveEnergy(1000, false));
			game.tick(1);
		}
		TileEntityBeamer loaded = (TileEntityBeamer) TileEntity.func_235657_b_(beamer.func_195044_w(), beamer.func_189515_b(new CompoundNBT()));
		assertEquals(3000, loaded.getEnergy());
		assertSame(SFItems.CONTROL_PLATE.get(), loaded.getItemHandler().getStackInSlot(0).func_77973_b());

		escape();
		// Breaking the block has to leave air and, in the 3 by 3 by 3 box around it, exactly the
		// control plate and one beamer as item drops.
		mc.field_71442_b.func_180511_b(pos, Direction.UP);
		assertTrue(player.field_70170_p.func_180495_p(pos).func_196958_f());
		List<Item> drops = player.field_70170_p.func_217357_a(ItemEntity.class, new AxisAlignedBB(pos.func_177958_n() - 1, pos.func_177956_o() - 1, pos.func_177952_p() - 1, pos.func_177958_n() + 2, pos.func_177956_o() + 2, pos.func_177952_p() + 2))
				.stream().map(item -> item.func_92059_d().func_77973_b()).collect(Collectors.toList());
		assertEquals(Arrays.asList(SFItems.CONTROL_PLATE.get(), SFItems.BEAMER.get()), drops);
		player.field_71071_by.func_174888_l();
	}

	@Test
	void placedBeamerOpensItsContainerOnTheServerAndBeamerScreenOnTheClient() {
		ServerPlayerEntity player = game.getPlayer();
		// Placing consumes the held beamer; the second right-click opens ContainerBeamer on the
		// server and a BeamerScreen holding the client world's tile at pos.
		hold(new ItemStack(SFItems.BEAMER.get()));
		BlockPos pos = new BlockPos(2, 64, 0);
		rightClick(pos);
		game.tick(1);
		assertSame(SFBlocks.BEAMER.get(), player.field_70170_p.func_180495_p(pos).func_177230_c());
		assertTrue(player.func_184614_ca().func_190926_b());
		rightClick(pos);
		assertInstanceOf(ContainerBeamer.class, player.field_71070_bA);
		BeamerScreen screen = assertInstanceOf(BeamerScreen.class, mc.field_71462_r);
		assertSame(mc.field_71441_e.func_175625_s(pos), screen.getBeamer());
	}
}
