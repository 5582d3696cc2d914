package ru.pelbevia.stargatefighters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Paths;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fml.client.gui.widget.Slider;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import ru.pelbevia.stargatefighters.client.screens.SGScreen;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntitySG;
import ru.pelbevia.stargatefighters.core.init.SFItems;

class ShieldGeneratorTest {
	static IntegratedServer game;
	static Minecraft mc;
	static ServerPlayerEntity player;

	@BeforeAll
	static void start() {
		game = Main.start(Paths.get("target/run"));
		mc = Minecraft.func_71410_x();
		player = game.getPlayer();
	}

	static void rightClick(BlockPos pos) {
		BlockRayTraceResult hit = new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), Direction.UP, pos, false);
		mc.field_71442_b.func_217292_a(game.getClientPlayer(), mc.field_71441_e, Hand.MAIN_HAND, hit);
	}

	static void click(double x, double y) {
		mc.field_71462_r.func_231044_a_(x, y, 0);
		mc.field_71462_r.func_231048_c_(x, y, 0);
	}

	static void escape() {
		mc.field_195559_v.func_197961_a(0L, GLFW.GLFW_KEY_ESCAPE, 1, 1, 0);
		mc.field_195559_v.func_197961_a(0L, GLFW.GLFW_KEY_ESCAPE, 1, 0, 0);
	}

	static void clickSlot(int index) {
		SGScreen screen = (SGScreen) mc.field_71462_r;
		Slot slot = screen.func_212873_a_().field_75151_b.get(index);
		click(screen.getGuiLeft() + slot.field_75223_e + 8, screen.getGuiTop() + slot.field_75221_f + 8);
	}

	/** Places a shield generator from its item at pos and gives it energy through its capability; returns the server's tile. */
	static TileEntitySG placeGenerator(BlockPos pos, int energy) {
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(SFItems.SHIELD_GENERATOR.get()));
		game.tick(1);
		rightClick(pos);
		game.tick(1);
		TileEntitySG sg = (TileEntitySG) player.field_70170_p.func_175625_s(pos);
		for (int i = 0; i < energy; i += 1000) {
			sg.getCapability(CapabilityEnergy.ENERGY, Direction.WEST).ifPresent(e -> e.receiveEnergy(1000, false));
			game.tick(1);
		}
		return sg;
	}

	/** Opens the generator's screen, puts a charged core from the hand into its core slot. */
	static SGScreen openWithCore(BlockPos pos) {
		rightClick(pos);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(SFItems.CHARGED_SHIELD_CORE.get()));
		game.tick(1);
		clickSlot(27);
		clickSlot(36);
		return (SGScreen) mc.field_71462_r;
	}

	/** Drags the radius slider to the value and presses enable (or disable). */
	static void setShield(int radius, boolean enable) {
		SGScreen screen = (SGScreen) mc.field_71462_r;
		Slider slider = (Slider) screen.func_231039_at__().stream().filter(w -> w instanceof Slider).findFirst().get();
		double x = slider.field_230690_l_ + 4 + (110 - 8) * (radius - slider.minValue) / (slider.maxValue - slider.minValue);
		click(x + 0.1, slider.field_230691_m_ + 1);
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

		openWithCore(pos);
		setShield(20, true);
		escape();
		assertTrue(sg.isActive);
		assertEquals(20, sg.shieldRadius);

		rightClick(pos);
		setShield(20, false);
		escape();
		assertFalse(sg.isActive);
	}
}
