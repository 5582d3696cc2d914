// Stand-in for Minecraft 1.16.5 / Forge: which items an enchantment can go on. Not the real game.
package net.minecraft.enchantment;

public enum EnchantmentType {
	ARMOR,
	ARMOR_FEET,
	ARMOR_LEGS,
	ARMOR_CHEST,
	ARMOR_HEAD,
	WEAPON,
	DIGGER,
	FISHING_ROD,
	TRIDENT,
	BREAKABLE,
	BOW,
	WEARABLE,
	CROSSBOW,
	VANISHABLE
}
