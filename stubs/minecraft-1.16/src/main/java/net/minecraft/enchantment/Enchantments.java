// Stand-in for Minecraft 1.16.5 / Forge: the vanilla enchantments the project uses. Not the real game.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;

public class Enchantments {
	/**
	 * All slots here; the game limits binding curse to the four armor slots.
	 */
	public static final Enchantment field_190941_k = register("binding_curse", new Enchantment(Enchantment.Rarity.VERY_RARE, EnchantmentType.WEARABLE, EquipmentSlotType.values()) {
	});

	private static Enchantment register(String name, Enchantment e) {
		e.setRegistryName("minecraft", name);
		return e;
	}
}
