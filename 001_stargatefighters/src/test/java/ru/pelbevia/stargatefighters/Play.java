package ru.pelbevia.stargatefighters;

import java.nio.file.Paths;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.energy.CapabilityEnergy;
import org.lwjgl.glfw.GLFW;

import ru.pelbevia.stargatefighters.client.screens.BeamerScreen;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityBeamer;
import ru.pelbevia.stargatefighters.common.items.ItemTracker;
import ru.pelbevia.stargatefighters.core.init.SFItems;

/** The player's actions through the host, shared by the tests. */
final class Play {
	/**
	 * These are static fields shared by the test classes, and each start() sets them again.
	 */
	static IntegratedServer game;
	static Minecraft mc;
	static ServerPlayerEntity player;

	/** Starts the game from target/run and keeps the client and the server player. */
	static void start() {
		game = Main.start(Paths.get("target/run"));
		mc = Minecraft.func_71410_x();
		player = game.getPlayer();
	}

	/** The client player right-clicks the top face of the block at pos with the held item. */
	static void rightClick(BlockPos pos) {
		// The hit is the top centre of the block. Unlike the overload with a face, no tick passes
		// here.
		BlockRayTraceResult hit = new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), Direction.UP, pos, false);
		mc.field_71442_b.func_217292_a(game.getClientPlayer(), mc.field_71441_e, Hand.MAIN_HAND, hit);
	}

	/** The client player right-clicks the given face of the block at pos with the held item; a tick passes. */
	static void rightClick(BlockPos pos, Direction face) {
		// The hit is the block's centre, so only the given face decides which side is clicked.
		BlockRayTraceResult hit = new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5), face, pos, false);
		mc.field_71442_b.func_217292_a(game.getClientPlayer(), mc.field_71441_e, Hand.MAIN_HAND, hit);
		// One tick lets the server act on the click before the caller checks.
		game.tick(1);
	}

	/** The player takes the stack in the main hand; a tick passes. */
	static void hold(ItemStack stack) {
		player.func_184611_a(Hand.MAIN_HAND, stack);
		game.tick(1);
	}

	/** Places the block from the stack on top of the block below pos. */
	static void place(ItemStack stack, BlockPos pos) {
		hold(stack);
		rightClick(pos, Direction.UP);
	}

	/** The client player uses the held item in the air. */
	static void useItem() {
		mc.field_71442_b.func_187101_a(game.getClientPlayer(), mc.field_71441_e, Hand.MAIN_HAND);
	}

	/** Clicks the open screen at (x, y). */
	static void click(double x, double y) {
		// Mouse button 0 is pressed and then released at the same point.
		mc.field_71462_r.func_231044_a_(x, y, 0);
		mc.field_71462_r.func_231048_c_(x, y, 0);
	}

	/** Presses and lets go of the key. */
	static void key(int key, int scanCode, int modifiers) {
		// Action 1 is a GLFW press and 0 a release.
		mc.field_195559_v.func_197961_a(0L, key, scanCode, 1, modifiers);
		mc.field_195559_v.func_197961_a(0L, key, scanCode, 0, modifiers);
	}

	static void escape() {
		key(GLFW.GLFW_KEY_ESCAPE, 1, 0);
	}

	/** Clicks the text field at (x, y), selects its text and types over it. */
	static void typeInto(double x, double y, String text) {
		click(x, y);
		// Scancodes 30 and 14 go with A and Backspace. Ctrl+A then Backspace clears the old text
		// so it never mixes with the new text.
		key(GLFW.GLFW_KEY_A, 30, GLFW.GLFW_MOD_CONTROL);
		key(GLFW.GLFW_KEY_BACKSPACE, 14, 0);
		text.chars().forEach(c -> mc.field_195559_v.func_197963_a(0L, c, 0));
	}

	/** Clicks the slot of the open container screen, as the mouse would. */
	static void clickSlot(int index) {
		ContainerScreen<?> screen = (ContainerScreen<?>) mc.field_71462_r;
		Slot slot = screen.func_212873_a_().field_75151_b.get(index);
		// The +8 hits the middle of the 16-pixel slot, whose position is relative to the screen's
		// left and top.
		click(screen.getGuiLeft() + slot.field_75223_e + 8, screen.getGuiTop() + slot.field_75221_f + 8);
	}

	/** Puts the stack from the hand into the open screen's tile slot. */
	static void put(ItemStack stack, int slot) {
		hold(stack);
		// Container slot 27 shows inventory slot 0, which holds the main-hand stack while slot 0
		// is selected. Tile slots start at 36.
		clickSlot(27);
		clickSlot(36 + slot);
	}

	/** Places a beamer from its item at pos and opens it; returns the server's tile. */
	static TileEntityBeamer openNewBeamer(BlockPos pos) {
		hold(new ItemStack(SFItems.BEAMER.get()));
		rightClick(pos);
		// The first click places the beamer. The extra tick lets it settle before the second click
		// opens it.
		game.tick(1);
		rightClick(pos);
		return (TileEntityBeamer) player.field_70170_p.func_175625_s(pos);
	}

	/** Puts a control plate, two console stones and a gold receiver into the open beamer, as a teleport needs. */
	static void putTeleportParts() {
		put(new ItemStack(SFItems.CONTROL_PLATE.get()), 0);
		put(new ItemStack(SFItems.CONSOLE_STONE.get()), 1);
		put(new ItemStack(SFItems.CONSOLE_STONE.get()), 2);
		put(new ItemStack(SFItems.GOLD_RECEIVER.get()), 3);
	}

	/** Types the target's coordinates into the open beamer screen. */
	static void typeTarget(String x, String y, String z) {
		BeamerScreen screen = (BeamerScreen) mc.field_71462_r;
		int left = screen.getGuiLeft(), top = screen.getGuiTop();
		// The three fields share one x offset and sit at these y offsets for x, y and z.
		typeInto(left + 137, top - 38, x);
		typeInto(left + 137, top - 16, y);
		typeInto(left + 137, top + 7, z);
	}

	/** A tagged tracker of that ID. */
	static ItemStack tracker(int id) {
		ItemStack stack = new ItemStack(SFItems.TRACKER.get());
		stack.func_196082_o().func_74768_a("id", id);
		stack.func_196082_o().func_74768_a("internalID", ItemTracker.generateID());
		return stack;
	}

	/** A neighbour gives the tile energy through its energy capability, 1000 FE a tick at most. */
	static void charge(TileEntity tile, int energy) {
		// For example, 2500 arrives as 1000, 1000 and 500 over three ticks. A tile with no energy
		// capability on its west side receives nothing.
		for (int i = 0; i < energy; i += 1000) {
			int amount = Math.min(1000, energy - i);
			tile.getCapability(CapabilityEnergy.ENERGY, Direction.WEST).ifPresent(e -> e.receiveEnergy(amount, false));
			game.tick(1);
		}
	}

	/** Places a console at pos and, crouching, puts the module into its slot through its screen; returns its centre. */
	static BlockPos placeConsole(BlockPos pos, ItemStack module) {
		place(new ItemStack(SFItems.ATLANTIS_CONSOLE.get()), pos);
		// Inventory slot 1 shows as container slot 28, and the module slot is 36.
		player.field_71071_by.func_70299_a(1, module);
		game.getClientPlayer().func_226284_e_(true);
		// The tick lets the server see the crouch, so the front click opens the slot and does not
		// switch the console.
		game.tick(1);
		BlockPos center = pos.func_177976_e();
		rightClick(center, Direction.NORTH);
		clickSlot(28);
		clickSlot(36);
		escape();
		// Standing again is synced, so later front clicks switch the console.
		game.getClientPlayer().func_226284_e_(false);
		game.tick(1);
		return center;
	}
}
