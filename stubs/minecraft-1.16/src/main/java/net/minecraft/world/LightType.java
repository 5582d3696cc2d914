// Stand-in for Minecraft 1.16.5 / Forge: kind of light (sky or block). Not the real game.
package net.minecraft.world;

public enum LightType {
	SKY(15),
	BLOCK(0);

	/**
	 * Unlike the game, which keeps defaultValue, this stub ignores it.
	 */
	LightType(int defaultValue) {
	}
}
