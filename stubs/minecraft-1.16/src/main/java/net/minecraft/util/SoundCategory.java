// Stand-in for Minecraft 1.16.5 / Forge: sound volume channel. Not the real game.
package net.minecraft.util;

public enum SoundCategory {
	MASTER("master"),
	BLOCKS("block"),
	PLAYERS("player");

	/**
	 * The name is dropped here; the game keeps it as the category name.
	 */
	SoundCategory(String name) {
	}
}
