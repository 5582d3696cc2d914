// Stand-in for Minecraft 1.16.5 / Forge: item rarity with its name colour. Not the real game.
package net.minecraft.item;

import net.minecraft.util.text.TextFormatting;

public enum Rarity {
	COMMON(TextFormatting.WHITE),
	UNCOMMON(TextFormatting.YELLOW),
	RARE(TextFormatting.AQUA),
	EPIC(TextFormatting.LIGHT_PURPLE);

	/**
	 * The colour is ignored in this stub, while the game keeps it as the rarity's colour.
	 */
	Rarity(TextFormatting color) {
	}
}
