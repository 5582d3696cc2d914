package ru.pelbevia.stargatefighters;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Paths;

import dan200.computercraft.core.apis.PeripheralAPI;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.energy.CapabilityEnergy;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import ru.pelbevia.stargatefighters.client.screens.BeamerScreen;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityBeamer;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityConsole;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityReactor;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntitySG;
import ru.pelbevia.stargatefighters.common.entities.EntityConsoleController;
import ru.pelbevia.stargatefighters.core.init.SFItems;

class PeripheralTest {
	static IntegratedServer game;
	static Minecraft mc;
	static ServerPlayerEntity player;

	@BeforeAll
	static void start() {
		game = Main.start(Paths.get("target/run"));
		mc = Minecraft.func_71410_x();
		player = game.getPlayer();
	}

	/** The client player right-clicks the face of the block at pos with the held item. */
	static void rightClick(BlockPos pos, Direction face) {
		BlockRayTraceResult hit = new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5), face, pos, false);
		mc.field_71442_b.func_217292_a(game.getClientPlayer(), mc.field_71441_e, Hand.MAIN_HAND, hit);
		game.tick(1);
	}

	static void hold(ItemStack stack) {
		player.func_184611_a(Hand.MAIN_HAND, stack);
		game.tick(1);
	}

	/** Places the block from the held item on top of the block below pos. */
	static void place(ItemStack stack, BlockPos pos) {
		hold(stack);
		rightClick(pos, Direction.UP);
	}

	static void click(double x, double y) {
		mc.field_71462_r.func_231044_a_(x, y, 0);
		mc.field_71462_r.func_231048_c_(x, y, 0);
	}

	static void key(int key, int scanCode, int modifiers) {
		mc.field_195559_v.func_197961_a(0L, key, scanCode, 1, modifiers);
		mc.field_195559_v.func_197961_a(0L, key, scanCode, 0, modifiers);
	}

	static void clickSlot(int index) {
		ContainerScreen<?> screen = (ContainerScreen<?>) mc.field_71462_r;
		Slot slot = screen.func_212873_a_().field_75151_b.get(index);
		click(screen.getGuiLeft() + slot.field_75223_e + 8, screen.getGuiTop() + slot.field_75221_f + 8);
	}

	/** Puts the stack from the hand into the open screen's tile slot. */
	static void put(ItemStack stack, int slot) {
		hold(stack);
		clickSlot(27);
		clickSlot(36 + slot);
	}

	static void typeInto(double x, double y, String text) {
		click(x, y);
		key(GLFW.GLFW_KEY_A, 30, GLFW.GLFW_MOD_CONTROL);
		key(GLFW.GLFW_KEY_BACKSPACE, 14, 0);
		text.chars().forEach(c -> mc.field_195559_v.func_197963_a(0L, c, 0));
	}

	@Test
	void aComputerBesideTheBeamerReadsItAndTeleportsTheFirstCarrier() {
		BlockPos pos = new BlockPos(0, 64, 3);
		PeripheralAPI computer = new PeripheralAPI(player.field_70170_p, pos.func_177978_c());
		Vector3d start = player.func_213303_ch();
		player.field_70170_p.func_180501_a(new BlockPos(12, 63, 12), Blocks.field_150339_S.func_176223_P(), 3);
		place(new ItemStack(SFItems.BEAMER.get()), pos);
		rightClick(pos, Direction.UP);
		TileEntityBeamer beamer = (TileEntityBeamer) player.field_70170_p.func_175625_s(pos);
		// Mistake: without the module a call gives -2.
		assertArrayEquals(new Object[] { true, -2 }, computer.call(Direction.SOUTH, "getEnergy"));

		ItemStack tracker = new ItemStack(SFItems.TRACKER.get());
		tracker.func_196082_o().func_74768_a("id", beamer.getTrackerID());
		tracker.func_196082_o().func_74768_a("internalID", 7);
		player.field_71071_by.func_70299_a(5, tracker);
		put(new ItemStack(SFItems.CONTROL_PLATE.get()), 0);
		put(new ItemStack(SFItems.CONSOLE_STONE.get()), 1);
		put(new ItemStack(SFItems.CONSOLE_STONE.get()), 2);
		put(new ItemStack(SFItems.GOLD_RECEIVER.get()), 3);
		put(new ItemStack(SFItems.CC_MODULE.get()), 4);
		BeamerScreen screen = (BeamerScreen) mc.field_71462_r;
		int left = screen.getGuiLeft(), top = screen.getGuiTop();
		typeInto(left + 137, top - 38, "12");
		typeInto(left + 137, top - 16, "100");
		typeInto(left + 137, top + 7, "12");
		key(GLFW.GLFW_KEY_ESCAPE, 1, 0);
		for (int i = 0; i < 25; i++) {
			beamer.getCapability(CapabilityEnergy.ENERGY, Direction.WEST).ifPresent(energy -> energy.receiveEnergy(1000, false));
			game.tick(1);
		}
		assertArrayEquals(new Object[] { true, 25000 }, computer.call(Direction.SOUTH, "getEnergy"));
		assertArrayEquals(new Object[] { true, beamer.getTrackerID() }, computer.call(Direction.SOUTH, "getTrackerID"));
		assertArrayEquals(new Object[] { true, 12 }, computer.call(Direction.SOUTH, "getTargetX"));
		assertArrayEquals(new Object[] { true, 100 }, computer.call(Direction.SOUTH, "getTargetY"));
		assertArrayEquals(new Object[] { true, 12 }, computer.call(Direction.SOUTH, "getTargetZ"));
		assertArrayEquals(new Object[] { true, 2 }, computer.call(Direction.SOUTH, "hasItem", "console_stone"));
		assertArrayEquals(new Object[] { true, true }, computer.call(Direction.SOUTH, "hasItem", "control_microplate"));
		// Mistake: an item the beamer cannot hold.
		assertArrayEquals(new Object[] { false, "That item can't be placed in the beamer" }, computer.call(Direction.SOUTH, "hasItem", "beacon"));

		assertArrayEquals(new Object[] { true, true }, computer.call(Direction.SOUTH, "teleport", 0.0));
		game.tick(79);
		assertEquals(start, player.func_213303_ch());
		game.tick(1);
		assertEquals(new Vector3d(12.5, 65.5, 12.5), player.func_213303_ch());
		assertEquals(5000, beamer.getEnergy());
		player.func_70634_a(start.field_72450_a, start.field_72448_b, start.field_72449_c);
		player.field_71071_by.func_174888_l();
	}

	@Test
	void aComputerBesideTheReactorTogglesItAndReadsItsEnergyAndFuel() {
		BlockPos pos = new BlockPos(4, 64, -4);
		PeripheralAPI computer = new PeripheralAPI(player.field_70170_p, pos.func_177984_a());
		place(new ItemStack(SFItems.NAQUADAH_REACTOR.get()), pos);
		TileEntityReactor reactor = (TileEntityReactor) player.field_70170_p.func_175625_s(pos);
		hold(new ItemStack(SFItems.NAQUADAH_INGOT.get(), 3));
		rightClick(pos, Direction.UP);
		rightClick(pos, Direction.UP);
		assertTrue(computer.getMethods(Direction.DOWN).contains("toggle"));
		assertArrayEquals(new Object[] { true, 2 }, computer.call(Direction.DOWN, "getNaquadahAmount"));
		assertArrayEquals(new Object[] { true, false }, computer.call(Direction.DOWN, "isActive"));
		assertArrayEquals(new Object[] { true }, computer.call(Direction.DOWN, "toggle"));
		assertTrue(reactor.isActive());
		assertArrayEquals(new Object[] { true, true }, computer.call(Direction.DOWN, "isActive"));
		game.tick(40);
		assertTrue(reactor.getEnergy() > 0);
		assertArrayEquals(new Object[] { true, reactor.getEnergy() }, computer.call(Direction.DOWN, "getEnergy"));
		computer.call(Direction.DOWN, "toggle");
		assertFalse(reactor.isActive());
	}

	@Test
	void aComputerBesideTheShieldGeneratorSwitchesItOnWhenItHasACore() {
		BlockPos pos = new BlockPos(-4, 64, -4);
		PeripheralAPI computer = new PeripheralAPI(player.field_70170_p, pos.func_177976_e());
		place(new ItemStack(SFItems.SHIELD_GENERATOR.get()), pos);
		TileEntitySG sg = (TileEntitySG) player.field_70170_p.func_175625_s(pos);
		for (int i = 0; i < 20; i++) {
			sg.getCapability(CapabilityEnergy.ENERGY, Direction.WEST).ifPresent(energy -> energy.receiveEnergy(1000, false));
			game.tick(1);
		}
		rightClick(pos, Direction.UP);
		put(new ItemStack(SFItems.CC_MODULE.get()), 1);
		// Mistake: no core yet.
		assertArrayEquals(new Object[] { true, false }, computer.call(Direction.EAST, "hasShieldCore"));
		assertArrayEquals(new Object[] { true, false }, computer.call(Direction.EAST, "activate", true));
		assertFalse(sg.isActive);

		ItemStack core = new ItemStack(SFItems.CHARGED_SHIELD_CORE.get());
		core.func_196085_b(5);
		put(core, 0);
		key(GLFW.GLFW_KEY_ESCAPE, 1, 0);
		assertArrayEquals(new Object[] { true, true }, computer.call(Direction.EAST, "hasShieldCore"));
		assertArrayEquals(new Object[] { true, 5 }, computer.call(Direction.EAST, "getShieldCoreDamage"));
		assertArrayEquals(new Object[] { true, true }, computer.call(Direction.EAST, "activate", true));
		assertTrue(sg.isActive);
		assertArrayEquals(new Object[] { true, true }, computer.call(Direction.EAST, "isActive"));
		player.field_71071_by.func_174888_l();
	}

	@Test
	void aComputerBesideTheConsoleTogglesItAndReadsTheLastPressedButton() {
		BlockPos pos = new BlockPos(2, 64, -3), center = pos.func_177976_e();
		place(new ItemStack(SFItems.ATLANTIS_CONSOLE.get()), pos);
		player.field_71071_by.func_70299_a(1, new ItemStack(SFItems.CC_MODULE.get()));
		game.getClientPlayer().func_226284_e_(true);
		game.tick(1);
		rightClick(center, Direction.NORTH);
		clickSlot(28);
		clickSlot(36);
		key(GLFW.GLFW_KEY_ESCAPE, 1, 0);
		game.getClientPlayer().func_226284_e_(false);
		game.tick(1);
		TileEntityConsole console = (TileEntityConsole) player.field_70170_p.func_175625_s(center);
		// Mistake: a computer beside an end of the console finds no peripheral.
		assertFalse((Boolean) new PeripheralAPI(player.field_70170_p, pos.func_177984_a()).call(Direction.DOWN, "toggle")[0]);

		PeripheralAPI computer = new PeripheralAPI(player.field_70170_p, center.func_177984_a());
		assertArrayEquals(new Object[] { true }, computer.call(Direction.DOWN, "toggle"));
		game.tick(1);
		assertTrue(console.isActive());
		assertArrayEquals(new Object[] { true, true }, computer.call(Direction.DOWN, "isActive"));
		EntityConsoleController button = mc.field_71441_e.func_175647_a(EntityConsoleController.class, new AxisAlignedBB(-3, 60, -7, 5, 68, 1),
				b -> b.func_189511_e(new CompoundNBT()).func_74762_e("buttonId") == 6).get(0);
		mc.field_71442_b.func_187097_a(game.getClientPlayer(), button, Hand.MAIN_HAND);
		assertArrayEquals(new Object[] { true, 6 }, computer.call(Direction.DOWN, "getLastPressedButton"));
	}
}
