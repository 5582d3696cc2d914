package ru.pelbevia.stargatefighters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Paths;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.main.Main;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import ru.pelbevia.stargatefighters.blocks.containers.ContainerBeamer;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityBeamer;
import ru.pelbevia.stargatefighters.gui.GuiBeamer;
import ru.pelbevia.stargatefighters.init.InitBlocks;
import ru.pelbevia.stargatefighters.init.InitItems;

class BeamerTest {
	static IntegratedServer game;
	static Minecraft mc = Minecraft.func_71410_x();

	@BeforeAll
	static void start() throws Exception {
		game = Main.start(Paths.get("target/run"));
	}

	@Test
	void trackerGetsItsIdOnItsFirstInventoryTick() {
		game.getPlayer().field_71071_by.func_70299_a(20, new ItemStack(InitItems.TRACKER));
		game.tick(1);
		ItemStack tracker = game.getClientPlayer().field_71071_by.func_70301_a(20);
		int id = tracker.func_77978_p().func_74762_e("id");
		assertTrue(id >= 1);
		game.tick(1);
		assertEquals(id, game.getPlayer().field_71071_by.func_70301_a(20).func_77978_p().func_74762_e("id"));
		assertTrue(tracker.func_82840_a(game.getClientPlayer(), ITooltipFlag.TooltipFlags.NORMAL).contains("Tracker ID: " + id));
		game.getPlayer().field_71071_by.func_70299_a(20, ItemStack.field_190927_a);
	}

	/** Places a block from the hand on the ground at x, 63, z; returns the new block's place. */
	static BlockPos place(int x, int z, ItemStack stack) {
		BlockPos ground = new BlockPos(x, 63, z);
		game.func_71218_a(0).func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		game.getPlayer().field_71071_by.func_70299_a(0, stack);
		game.tick(1);
		mc.field_71442_b.func_187099_a(game.getClientPlayer(), mc.field_71441_e, ground, EnumFacing.UP, new Vec3d(x + 0.5, 64, z + 0.5), EnumHand.MAIN_HAND);
		game.tick(1);
		return ground.func_177972_a(EnumFacing.UP);
	}

	/** Takes the stack of the player's inventory slot (9 to 35) into the screen's slot, with two clicks. */
	static void move(int inventorySlot, int screenSlot) {
		ContainerBeamer container = (ContainerBeamer) game.getClientPlayer().field_71070_bA;
		mc.field_71442_b.func_187098_a(container.field_75152_c, inventorySlot - 1, 0, ClickType.PICKUP, game.getClientPlayer());
		mc.field_71442_b.func_187098_a(container.field_75152_c, screenSlot, 0, ClickType.PICKUP, game.getClientPlayer());
	}

	static void type(GuiBeamer screen, GuiTextField field, String text) throws Exception {
		screen.click(field.field_146209_f + 1, field.field_146210_g + 1);
		for (int i = 0; i < 3; i++)
			screen.typeKey('\b', Keyboard.KEY_BACK);
		screen.typeText(text);
	}

	/** Opens the beamer's screen and sets it up with both modules and the target; returns the server's tile. */
	static TileEntityBeamer setUp(BlockPos pos, String id) throws Exception {
		mc.field_71442_b.func_187099_a(game.getClientPlayer(), mc.field_71441_e, pos, EnumFacing.UP, new Vec3d(pos.func_177958_n() + 0.5, 65, pos.func_177952_p() + 0.5), EnumHand.MAIN_HAND);
		GuiBeamer screen = assertInstanceOf(GuiBeamer.class, mc.field_71462_r);
		assertInstanceOf(ContainerBeamer.class, game.getPlayer().field_71070_bA);
		EntityPlayerMP player = game.getPlayer();
		player.field_71071_by.func_70299_a(9, new ItemStack(InitItems.TRACKING_MODULE));
		player.field_71071_by.func_70299_a(10, new ItemStack(InitItems.COORDINATE_MODULE));
		game.tick(1);
		move(9, 2);
		move(10, 3);
		game.tick(1);
		assertTrue(screen.nameField.func_146176_q() && screen.xField.func_146176_q());
		type(screen, screen.nameField, id);
		type(screen, screen.xField, "10");
		type(screen, screen.yField, "70");
		type(screen, screen.zField, "-5");
		return (TileEntityBeamer) game.func_71218_a(0).func_175625_s(pos);
	}

	@Test
	void typingIntoTheBeamersScreenReachesTheServersTile() throws Exception {
		BlockPos pos = place(4, 0, new ItemStack(InitBlocks.ASGARD_BEAMER));
		TileEntityBeamer tile = setUp(pos, "42");
		assertEquals("42", tile.teleportID);
		assertEquals("10", tile.teleportX);
		assertEquals("70", tile.teleportY);
		assertEquals("-5", tile.teleportZ);
		assertSame(InitItems.TRACKING_MODULE, tile.func_70301_a(3).func_77973_b());
		game.getClientPlayer().func_71053_j();
	}
}
