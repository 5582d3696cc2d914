// Stand-in for Minecraft 1.16.5 / Forge: whether a status effect is good, bad or neutral. Not the real game.
package net.minecraft.potion;

public enum EffectType {
	/**
	 * Only HARMFUL here; the game also has BENEFICIAL and NEUTRAL.
	 */
	HARMFUL
}
