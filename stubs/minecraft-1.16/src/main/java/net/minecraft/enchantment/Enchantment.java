// Stand-in for Minecraft 1.16.5 / Forge: an enchantment kind with its rarity, level range and curse flag. Not the real game.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
	protected Enchantment(Enchantment.Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
	}

	public enum Rarity {
		VERY_RARE(1);

		Rarity(int weight) {
		}
	}
}
