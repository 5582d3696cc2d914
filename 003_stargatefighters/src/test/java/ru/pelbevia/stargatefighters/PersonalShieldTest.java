/*
 * Checks the personal shield worn in the chest slot, switched by the G key through the Play
 * helpers. Before each test the player wears a fresh shield at damage 5 named Mine. Afterwards an
 * active shield is switched off, the chest is emptied and health set back to 20, so every test
 * starts from the same player. The tests cover switching, what the active shield blocks, and that
 * gen and knowledge survive saving and respawn.
 */
package ru.pelbevia.stargatefighters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.pelbevia.stargatefighters.Play.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.utils.SFCapProvider;

class PersonalShieldTest {
	/**
	 * Shared by all tests and replaced by the respawn test, so any test after it works on the
	 * respawned player.
	 */
	static EntityPlayerMP player;

	@BeforeAll
	static void start() throws Exception {
		Play.start();
		player = game.getPlayer();
	}

	@BeforeEach
	void wearShield() {
		ItemStack shield = new ItemStack(InitItems.PERSONAL_SHIELD);
		shield.func_77964_b(5);
		shield.func_151001_c("Mine");
		player.func_184201_a(EntityEquipmentSlot.CHEST, shield);
		// The tick lets the client learn of the worn shield before a test presses G.
		game.tick(1);
	}

	@AfterEach
	void takeOff() {
		// Only an active shield is switched off here, since pressing G on an inactive one would
		// turn it on.
		if (gen(player) == 1)
			pressG();
		player.func_184201_a(EntityEquipmentSlot.CHEST, ItemStack.field_190927_a);
		// Health is restored because the zombie test leaves the player hurt.
		player.func_70606_j(20);
		game.tick(1);
	}

	@Test
	void gSwitchesTheShieldKeepingDamageAndNameAndSyncsTheClient() {
		pressG();
		assertSame(InitItems.PERSONAL_SHIELD_ACTIVATED, shield().func_77973_b());
		assertEquals(5, shield().func_77952_i());
		assertEquals("Mine", shield().func_82833_r());
		assertEquals(1, gen(player));
		// Gen must read 1 on the client player as well as the server one, which shows the sync.
		assertEquals(1, gen(game.getClientPlayer()));
		assertTrue(player.func_192039_O().done.contains("stargatefighters:activate_personal_shield/impossible"));
		pressG();
		assertSame(InitItems.PERSONAL_SHIELD, shield().func_77973_b());
		assertEquals(5, shield().func_77952_i());
		assertEquals(0, gen(game.getClientPlayer()));
	}

	@Test
	void activeShieldStopsHitsReflectingHalfRefusesEatingClicksAndDroppingAndTurnsBackWhenWornOut() throws Exception {
		EntityZombie zombie = new EntityZombie(player.field_70170_p);
		zombie.func_70107_b(player.field_70165_t + 1, player.field_70163_u, player.field_70161_v);
		player.field_70170_p.func_72838_d(zombie);
		zombie.attackDamage = 10;
		pressG();
		// The zombie hits for 10 while the shield is on: the player keeps 20 health, the shield's
		// damage goes from 5 to 6, and the zombie drops to 15, losing half of the 10.
		assertTrue(zombie.func_70652_k(player));
		assertEquals(20, player.func_110143_aJ());
		assertEquals(6, shield().func_77952_i());
		assertEquals(15, zombie.func_110143_aJ());
		// A hungry player is refused eating.
		player.func_71024_bL().func_75114_a(10);
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(InitItems.FIGURES));
		Minecraft.func_71410_x().field_71442_b.func_187101_a(game.getClientPlayer(), game.getClientPlayer().field_70170_p, EnumHand.MAIN_HAND);
		assertFalse(player.func_184587_cr());
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(InitItems.PERSONAL_SHIELD_ACTIVATED));
		game.tick(1);
		game.getClientPlayer().func_71040_bB(false);
		assertTrue(player.field_70170_p.field_72996_f.stream().noneMatch(e -> e instanceof EntityItem));
		// No item entity appears in the world, and the stack still in hand has turned back into
		// the inactive shield.
		assertSame(InitItems.PERSONAL_SHIELD, player.field_71071_by.func_70448_g().func_77973_b());
		// A click on the chest slot of the inventory screen (at 8, 26 in a 176 x 166 screen) does not take it off.
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_147108_a(new GuiInventory(game.getClientPlayer()));
		// Centring the 176 by 166 window in 427 by 240 gives a left of 125 and a top of 37, so
		// this click lands at 141, 71.
		mc.field_71462_r.click((427 - 176) / 2 + 16, (240 - 166) / 2 + 34);
		assertSame(InitItems.PERSONAL_SHIELD_ACTIVATED, shield().func_77973_b());
		// An empty cursor shows that nothing was picked up from the slot.
		assertTrue(player.field_71071_by.func_70445_o().func_190926_b());
		game.getClientPlayer().func_71053_j();

		// The last point of wear turns it back, and it stays off.
		shield().func_77964_b(shield().func_77958_k() - 1);
		zombie.func_70652_k(player);
		game.tick(2);
		assertSame(InitItems.PERSONAL_SHIELD, shield().func_77973_b());
		assertEquals(shield().func_77958_k(), shield().func_77952_i());
		zombie.func_70652_k(player);
		// With the shield off, the next hit of 10 takes health from 20 down to 10.
		assertEquals(10, player.func_110143_aJ());
		// The zombie is removed so it cannot hit the player in later tests.
		zombie.func_70106_y();
	}

	@Test
	void genAndKnowledgeAreSavedCopiedOnRespawnAndSentToTheNewClientPlayer() {
		pressG();
		player.getCapability(SFCapProvider.SF_CAP, null).setKnowledge(1);
		NBTTagCompound saved = player.func_189511_e(new NBTTagCompound());
		EntityPlayerMP loaded = new EntityPlayerMP(player.field_70170_p);
		// Reading the saved tag into a new player shows that gen and knowledge are written with
		// the player's data.
		loaded.func_70020_e(saved);
		assertEquals(1, gen(loaded));
		assertEquals(1, knowledge(loaded));

		EntityPlayer oldClientPlayer = game.getClientPlayer();
		EntityPlayerMP old = player;
		// Respawn creates a new server player and a new client player, and both must still report
		// gen and knowledge of 1.
		player = game.respawn();
		assertNotSame(old, player);
		assertEquals(1, gen(player));
		assertEquals(1, knowledge(player));
		assertNotSame(oldClientPlayer, game.getClientPlayer());
		assertEquals(1, gen(game.getClientPlayer()));
		assertEquals(1, knowledge(game.getClientPlayer()));
	}

	private static ItemStack shield() {
		return player.func_184582_a(EntityEquipmentSlot.CHEST);
	}

	/**
	 * The gen status is read as a float, while the tests compare it with 0 and 1.
	 */
	private static float gen(EntityPlayer who) {
		return who.getCapability(SFCapProvider.SF_CAP, null).getGenStatus();
	}
}
