// Stand-in for Minecraft 1.16.5 / Forge: which items an enchantment can go on. Not the real game.
package net.minecraft.enchantment;

public enum EnchantmentType {
	WEARABLE
}
