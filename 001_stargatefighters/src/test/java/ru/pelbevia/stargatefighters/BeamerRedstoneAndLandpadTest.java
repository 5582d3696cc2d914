package ru.pelbevia.stargatefighters;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketDirection;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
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
import ru.pelbevia.stargatefighters.common.items.ItemTracker;
import ru.pelbevia.stargatefighters.core.init.SFBlocks;
import ru.pelbevia.stargatefighters.core.init.SFItems;

class BeamerRedstoneAndLandpadTest {
	static IntegratedServer game;
	static Minecraft mc;

	@BeforeAll
	static void start() {
		game = Main.start(Paths.get("target/run"));
		mc = Minecraft.func_71410_x();
	}

	static void rightClick(BlockPos pos) {
		BlockRayTraceResult hit = new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), Direction.UP, pos, false);
		mc.field_71442_b.func_217292_a(game.getClientPlayer(), mc.field_71441_e, Hand.MAIN_HAND, hit);
	}

	static void click(double x, double y) {
		mc.field_71462_r.func_231044_a_(x, y, 0);
		mc.field_71462_r.func_231048_c_(x, y, 0);
	}

	static void key(int key, int scanCode, int modifiers) {
		mc.field_195559_v.func_197961_a(0L, key, scanCode, 1, modifiers);
		mc.field_195559_v.func_197961_a(0L, key, scanCode, 0, modifiers);
	}

	static void typeInto(double x, double y, String text) {
		click(x, y);
		key(GLFW.GLFW_KEY_A, 30, GLFW.GLFW_MOD_CONTROL);
		key(GLFW.GLFW_KEY_BACKSPACE, 14, 0);
		text.chars().forEach(c -> mc.field_195559_v.func_197963_a(0L, c, 0));
	}

	/** Puts the stack into the open beamer's slot from the player's hand. */
	static void put(ItemStack stack, int beamerSlot) {
		game.getPlayer().func_184611_a(Hand.MAIN_HAND, stack);
		game.tick(1);
		BeamerScreen screen = (BeamerScreen) mc.field_71462_r;
		for (int index : new int[] {27, 36 + beamerSlot}) {
			Slot slot = screen.func_212873_a_().field_75151_b.get(index);
			click(screen.getGuiLeft() + slot.field_75223_e + 8, screen.getGuiTop() + slot.field_75221_f + 8);
		}
	}

	/** Places a beamer from its item at pos and opens it; returns the server's tile. */
	static TileEntityBeamer openNewBeamer(BlockPos pos) {
		game.getPlayer().func_184611_a(Hand.MAIN_HAND, new ItemStack(SFItems.BEAMER.get()));
		game.tick(1);
		rightClick(pos);
		game.tick(1);
		rightClick(pos);
		return (TileEntityBeamer) game.getPlayer().field_70170_p.func_175625_s(pos);
	}

	static ItemStack tracker(int id) {
		ItemStack stack = new ItemStack(SFItems.TRACKER.get());
		stack.func_196082_o().func_74768_a("id", id);
		stack.func_196082_o().func_74768_a("internalID", ItemTracker.generateID());
		return stack;
	}

	/** A generator beside the beamer gives it energy through its energy capability, 1000 at a time. */
	static void charge(World world, BlockPos pos, int times) {
		world.func_175625_s(pos).getCapability(CapabilityEnergy.ENERGY, Direction.WEST).ifPresent(energy -> {
			for (int i = 0; i < times; i++) energy.receiveEnergy(1000, false);
		});
	}

	/** What a comparator behind the beamer reads. */
	static int comparator(World world, BlockPos pos) {
		BlockState state = world.func_180495_p(pos);
		return state.func_185912_n() ? state.func_185888_a(world, pos) : 0;
	}

	/** A redstone block east of the beamer, behind that many wires (each wire after the first takes one off). */
	static void power(World world, BlockPos beamer, int wires, boolean on) {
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
		world.func_180501_a(new BlockPos(12, 63, 12), Blocks.field_150339_S.func_176223_P(), 3);
		TileEntityBeamer beamer = openNewBeamer(pos);
		player.field_71071_by.func_70299_a(5, tracker(beamer.getTrackerID()));
		ServerPlayerEntity second = new ServerPlayerEntity(game, game.func_241755_D_(), new BlockPos(-5, 64, -5), "Second");
		game.func_184103_al().func_72355_a(new NetworkManager(PacketDirection.SERVERBOUND), second);
		second.field_71071_by.func_70299_a(0, tracker(beamer.getTrackerID()));
		put(new ItemStack(SFItems.GOLD_RECEIVER.get()), 3);
		put(new ItemStack(SFItems.REDSTONE_MODULE.get()), 4);
		BeamerScreen screen = (BeamerScreen) mc.field_71462_r;
		int left = screen.getGuiLeft(), top = screen.getGuiTop();
		typeInto(left + 137, top - 38, "12");
		typeInto(left + 137, top - 16, "100");
		typeInto(left + 137, top + 7, "12");
		key(GLFW.GLFW_KEY_ESCAPE, 1, 0);
		charge(world, pos, 40);
		Vector3d start = player.func_213303_ch(), secondStart = second.func_213303_ch();

		// Strength 15: the first result's carrier.
		power(world, pos, 0, true);
		game.tick(60);
		assertEquals(15, comparator(world, pos));
		game.tick(19);
		assertEquals(start, player.func_213303_ch());
		assertEquals(15, comparator(world, pos));
		game.tick(1);
		assertEquals(0, comparator(world, pos));
		assertEquals(new Vector3d(12.5, 65.5, 12.5), player.func_213303_ch());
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
		put(new ItemStack(SFItems.GOLD_RECEIVER.get()), 3);
		key(GLFW.GLFW_KEY_ESCAPE, 1, 0);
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
		if (name != null) stack.func_200302_a(new StringTextComponent(name));
		game.getPlayer().func_184611_a(Hand.MAIN_HAND, stack);
		game.tick(1);
		rightClick(pos);
		for (int x = -1; x <= 1; x++) {
			for (int z = -1; z <= 1; z++) {
				if (x != 0 || z != 0) world.func_180501_a(pos.func_177967_a(Direction.EAST, x).func_177967_a(Direction.SOUTH, z), SFBlocks.LANDPAD.get().func_176223_P(), 3);
			}
		}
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
		key(GLFW.GLFW_KEY_ESCAPE, 1, 0);
		rightClick(pos);
		game.tick(1);
		BeamerScreen screen = (BeamerScreen) mc.field_71462_r;
		List<LandpadButton> buttons = pads(screen);
		assertEquals(2, buttons.size());
		LandpadButton named = buttons.stream().filter(b -> b.func_230458_i_().getString().equals("Alpha")).findFirst().get();
		LandpadButton other = buttons.get(1 - buttons.indexOf(named));
		assertEquals("text.stargatefighters.landpad", ((TranslationTextComponent) other.func_230458_i_()).func_150268_i());

		click(other.field_230690_l_ + 1, other.field_230691_m_ + 1);
		assertEquals(plain, beamer.getTargetPos());
		key(GLFW.GLFW_KEY_UP, 328, 0);
		assertEquals(alpha, beamer.getTargetPos());
		key(GLFW.GLFW_KEY_DOWN, 336, 0);
		assertEquals(plain, beamer.getTargetPos());

		// A waypoint container in the beamer fixes the target: the pads leave the screen.
		key(GLFW.GLFW_KEY_ESCAPE, 1, 0);
		game.getPlayer().func_184611_a(Hand.MAIN_HAND, new ItemStack(SFItems.WAYPOINT_CONTAINER.get()));
		game.tick(1);
		rightClick(alpha);
		rightClick(pos);
		put(game.getPlayer().func_184614_ca(), 8);
		assertEquals(0, pads((BeamerScreen) mc.field_71462_r).size());
		key(GLFW.GLFW_KEY_ESCAPE, 1, 0);
	}
}
