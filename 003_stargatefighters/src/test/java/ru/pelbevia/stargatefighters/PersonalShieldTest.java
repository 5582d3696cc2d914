package ru.pelbevia.stargatefighters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Paths;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.server.integrated.IntegratedServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.utils.SFCapProvider;

class PersonalShieldTest {
	static IntegratedServer game;
	static EntityPlayerMP player;

	@BeforeAll
	static void start() throws Exception {
		game = Main.start(Paths.get("target/run"));
		player = game.getPlayer();
	}

	@BeforeEach
	void wearShield() {
		ItemStack shield = new ItemStack(InitItems.PERSONAL_SHIELD);
		shield.func_77964_b(5);
		shield.func_151001_c("Mine");
		player.func_184201_a(EntityEquipmentSlot.CHEST, shield);
		game.tick(1);
	}

	@AfterEach
	void takeOff() {
		if (gen(player) == 1)
			pressG();
		player.func_184201_a(EntityEquipmentSlot.CHEST, ItemStack.field_190927_a);
		game.tick(1);
	}

	@Test
	void gSwitchesTheShieldKeepingDamageAndNameAndSyncsTheClient() {
		pressG();
		assertSame(InitItems.PERSONAL_SHIELD_ACTIVATED, shield().func_77973_b());
		assertEquals(5, shield().func_77952_i());
		assertEquals("Mine", shield().func_82833_r());
		assertEquals(1, gen(player));
		assertEquals(1, gen(game.getClientPlayer()));
		pressG();
		assertSame(InitItems.PERSONAL_SHIELD, shield().func_77973_b());
		assertEquals(5, shield().func_77952_i());
		assertEquals(0, gen(game.getClientPlayer()));
	}

	private static void pressG() {
		Minecraft.func_71410_x().pressKey(Keyboard.KEY_G);
	}

	private static ItemStack shield() {
		return player.func_184582_a(EntityEquipmentSlot.CHEST);
	}

	private static float gen(EntityPlayer who) {
		return who.getCapability(SFCapProvider.SF_CAP, null).getGenStatus();
	}
}
