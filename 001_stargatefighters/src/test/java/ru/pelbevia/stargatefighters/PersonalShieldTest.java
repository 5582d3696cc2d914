/*
 * Checks the personal shield worn in the chest slot. The G key switches it on and off, an active
 * shield absorbs a zombie's hits, and the player renderer asks for a shield layer while it is on.
 * Before each test, 100 ticks pass, the shield is put on and a zombie spawns one block east of the
 * player. After each test the zombie is removed, the slot is emptied, the hunger effect is cleared
 * and health is set to 20, so the tests start alike. active reads the isActive flag from the worn
 * stack's tag.
 */
package ru.pelbevia.stargatefighters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.pelbevia.stargatefighters.Play.*;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import ru.pelbevia.stargatefighters.client.render.entities.interfaces.PlayerShieldAnimationAccessor;
import ru.pelbevia.stargatefighters.common.SFConfig;
import ru.pelbevia.stargatefighters.core.init.SFItems;

class PersonalShieldTest {
	ZombieEntity zombie;

	@BeforeAll
	static void start() {
		Play.start();
	}

	@BeforeEach
	void wearShieldNextToAZombie() {
		// The hundred ticks outlast the G cooldown shown in the first test, so a press in one test
		// does not block the next.
		game.tick(100);
		player.field_71071_by.field_70460_b.set(EquipmentSlotType.CHEST.func_188454_b(), new ItemStack(SFItems.PERSONAL_SHIELD.get()));
		zombie = EntityType.field_200725_aD.func_200721_a(player.field_70170_p);
		zombie.func_70107_b(player.func_226277_ct_() + 1, player.func_226278_cu_(), player.func_226281_cx_());
		player.field_70170_p.func_217376_c(zombie);
		game.tick(1);
	}

	@AfterEach
	void takeOff() {
		zombie.func_70106_y();
		player.field_71071_by.field_70460_b.set(EquipmentSlotType.CHEST.func_188454_b(), ItemStack.field_190927_a);
		player.func_195063_d(Effects.field_76438_s);
		player.func_70606_j(20);
		game.tick(1);
	}

	@Test
	void gSwitchesTheWornShieldWithCooldownBindingAndHunger() {
		pressG();
		game.tick(1);
		// When on, the flag checked against personalShieldBinding is set, and the hunger amplifier
		// equals personalShieldHunger. When off, both are gone.
		assertTrue(active());
		assertEquals(SFConfig.personalShieldBinding.get(), shield().func_77948_v());
		assertEquals((int) SFConfig.personalShieldHunger.get(), player.func_70660_b(Effects.field_76438_s).func_76458_c());
		// Within the cooldown a press changes nothing.
		game.tick(50);
		// This press, 51 ticks after the first, is ignored. The one at 101 ticks switches the
		// shield off.
		pressG();
		assertTrue(active());
		game.tick(50);
		pressG();
		game.tick(1);
		assertFalse(active());
		assertFalse(shield().func_77948_v());
		assertNull(player.func_70660_b(Effects.field_76438_s));

		// Held down past the cooldown, G still switches it once: the key's repeats do nothing.
		game.tick(100);
		// A raw press switches the shield on. The repeat event 101 ticks later, past the cooldown,
		// must not switch it off.
		mc.field_195559_v.func_197961_a(0L, GLFW.GLFW_KEY_G, 0, GLFW.GLFW_PRESS, 0);
		game.tick(101);
		mc.field_195559_v.func_197961_a(0L, GLFW.GLFW_KEY_G, 0, GLFW.GLFW_REPEAT, 0);
		game.tick(1);
		assertTrue(active());
		// Releasing the key keeps it from staying held for later tests.
		mc.field_195559_v.func_197961_a(0L, GLFW.GLFW_KEY_G, 0, GLFW.GLFW_RELEASE, 0);
	}

	@Test
	void activeShieldTakesHitsAndKnockbackAndStopsEating() {
		// Without the shield a 10-damage hit takes the player from 20 to 10 health and pushes them
		// toward negative x, away from the zombie.
		zombie.attackDamage = 10;
		assertTrue(zombie.func_70652_k(player));
		assertEquals(10, player.func_110143_aJ());
		assertTrue(player.func_213322_ci().field_72450_a < 0);
		player.func_70606_j(20);
		player.func_213293_j(0, 0, 0);

		// With the shield on, the player keeps all 20 health and gets no push. The shield takes 2
		// damage, 10 / 5, and the zombie falls from 20 to 15.
		pressG();
		assertTrue(zombie.func_70652_k(player));
		assertEquals(20, player.func_110143_aJ());
		assertEquals(2, shield().func_77952_i());
		assertEquals(15, zombie.func_110143_aJ());
		assertEquals(0, player.func_213322_ci().field_72450_a);

		PlayerShieldAnimationAccessor animation = (PlayerShieldAnimationAccessor) player;
		hold(new ItemStack(Items.field_151034_e));
		// Using the held item does not start item use. It sets the animation flag in the player's
		// data, which is cleared again within 10 ticks.
		useItem();
		assertFalse(player.func_184587_cr());
		assertTrue(player.func_184212_Q().func_187225_a(animation.getAnimation()));
		game.tick(10);
		assertFalse(player.func_184212_Q().func_187225_a(animation.getAnimation()));

		// Nearly worn: 2 of the hit's 10 / 5 go beyond the last point, so 5 pass through and the shield breaks.
		shield().func_196085_b(shield().func_77958_k() - 1);
		// The player falls from 20 to 15 health and the zombie from 15 to 12.5.
		zombie.func_70652_k(player);
		assertEquals(15, player.func_110143_aJ());
		assertTrue(shield().func_190926_b());
		assertEquals(12.5F, zombie.func_110143_aJ());
	}

	@Test
	void shieldLayerDrawsOverThePlayerWhileTheShieldIsOn() {
		RenderType shieldLayer = RenderType.func_228644_e_(new ResourceLocation("stargatefighters", "textures/models/shield.png"));
		// A shield never switched on has no tag.
		assertFalse(drawClientPlayer().contains(shieldLayer));
		pressG();
		// The test lands a zombie hit after each press, then waits a tick before drawing the
		// player.
		zombie.func_70652_k(player);
		game.tick(1);
		assertTrue(drawClientPlayer().contains(shieldLayer));
		// The 100 ticks outlast the cooldown so that this press counts.
		game.tick(100);
		pressG();
		zombie.func_70652_k(player);
		game.tick(1);
		assertFalse(drawClientPlayer().contains(shieldLayer));
	}

	private static void pressG() {
		key(GLFW.GLFW_KEY_G, 0, 0);
	}

	private static ItemStack shield() {
		return player.func_184582_a(EquipmentSlotType.CHEST);
	}

	private static boolean active() {
		// Reads the flag from the tag of the stack in the chest slot.
		return shield().func_77978_p().func_74767_n("isActive");
	}

	/** The render types the client player's renderer asks for in one frame. */
	private static List<RenderType> drawClientPlayer() {
		List<RenderType> asked = new ArrayList<>();
		Minecraft mc = Minecraft.func_71410_x();
		// Each render type that is asked for is recorded, and a vertex builder that draws nothing
		// is returned, so one pass lists the layers without drawing anything.
		mc.func_175598_ae().func_229084_a_(mc.field_71439_g, 0, 0, 0, 0, 1.0F, new MatrixStack(), type -> {
			asked.add(type);
			return IVertexBuilder.NONE;
		}, 15728880);
		return asked;
	}
}
