package ru.pelbevia.stargatefighters;

import java.nio.file.Paths;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import org.lwjgl.input.Keyboard;

import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.utils.SFCapProvider;

/** What the tests do as the player, in the game that their class starts. */
final class Play {
	/**
	 * These are shared by the tests of one class. start replaces them for each class.
	 */
	static IntegratedServer game;
	static World world;
	static final Minecraft mc = Minecraft.func_71410_x();

	/** Starts the game and keeps it, with its overworld. */
	static void start() throws Exception {
		// The game runs in target/run.
		game = Main.start(Paths.get("target/run"));
		world = game.func_71218_a(0);
	}

	/** The player holds the stack; its client learns it with the tick that follows. */
	static void hold(ItemStack stack) {
		// Slot 0 is the hand only while the selected hotbar slot is 0.
		game.getPlayer().field_71071_by.func_70299_a(0, stack);
		game.tick(1);
	}

	/** Right-clicks the face of the block at pos, at x, y, z within it. */
	static void click(BlockPos pos, EnumFacing face, double x, double y, double z) {
		// The hit vector is in world coordinates: the block's corner plus the offset within it.
		mc.field_71442_b.func_187099_a(game.getClientPlayer(), mc.field_71441_e, pos, face, new Vec3d(pos.func_177958_n() + x, pos.func_177956_o() + y, pos.func_177952_p() + z), EnumHand.MAIN_HAND);
	}

	/** Right-clicks the middle of the block's top. */
	static void click(BlockPos pos) {
		click(pos, EnumFacing.UP, 0.5, 1, 0.5);
	}

	/** Lays a stone block at pos. */
	static void stone(BlockPos pos) {
		world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
	}

	/** The player places the block on a stone at ground and a tick passes; it stands above it. */
	static BlockPos place(Block block, BlockPos ground) {
		stone(ground);
		hold(new ItemStack(block));
		click(ground);
		// ReactorTest has its own place without this tick, so that it can count every reactor
		// tick.
		game.tick(1);
		return ground.func_177972_a(EnumFacing.UP);
	}

	/** Clicks a slot of the open screen (the player's inventory slots 9 to 35 follow the block's own slots). */
	static void slot(int slot) {
		// Button 0 with PICKUP is a left click. It goes to the window id of the container the
		// client has open.
		mc.field_71442_b.func_187098_a(game.getClientPlayer().field_71070_bA.field_75152_c, slot, 0, ClickType.PICKUP, game.getClientPlayer());
	}

	/** Takes the stack of one slot of the open screen into another, with two clicks. */
	static void move(int from, int to) {
		// The first click picks up the stack and the second puts it down. If the target holds
		// another stack, the two are swapped.
		slot(from);
		slot(to);
	}

	/** Presses G, bound to the personal shield. */
	static void pressG() {
		mc.pressKey(Keyboard.KEY_G);
	}

	/** The player puts the personal shield on and presses G: it is on. */
	static void shieldOn() {
		game.getPlayer().func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(InitItems.PERSONAL_SHIELD));
		game.tick(1);
		pressG();
	}

	/**
	 * 1 means the player has the knowledge, 0 that it does not.
	 */
	static int knowledge(Entity player) {
		return player.getCapability(SFCapProvider.SF_CAP, null).hasKnowledge();
	}
}
