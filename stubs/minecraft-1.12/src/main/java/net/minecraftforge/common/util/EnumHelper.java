// Stand-in for Minecraft 1.12.2 / Forge: Forge's helper that adds values to the game's enums. Not the real game.
package net.minecraftforge.common.util;

import net.minecraft.item.ItemArmor.ArmorMaterial;
import net.minecraft.util.SoundEvent;

public class EnumHelper {
	public static ArmorMaterial addArmorMaterial(String name, String textureName, int durability, int[] reductionAmounts, int enchantability, SoundEvent soundOnEquip, float toughness) {
		// Only builds a value here; Forge also adds it to ArmorMaterial's values().
		return new ArmorMaterial(name, textureName, durability, reductionAmounts, enchantability, soundOnEquip, toughness);
	}
}
