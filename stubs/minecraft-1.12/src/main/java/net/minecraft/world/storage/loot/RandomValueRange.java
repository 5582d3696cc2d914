// Stand-in for Minecraft 1.12.2 / Forge: a range of numbers to draw from. Not the real game.
package net.minecraft.world.storage.loot;

import java.util.Random;

public class RandomValueRange {
	private final float min;
	private final float max;

	public RandomValueRange(float value) {
		this(value, value);
	}

	public RandomValueRange(float min, float max) {
		this.min = min;
		this.max = max;
	}

	/** A whole number from min to max. */
	public int func_186511_a(Random rand) {
		// Rounds here; the game floors instead.
		int low = Math.round(min), high = Math.round(max);
		return low >= high ? low : low + rand.nextInt(high - low + 1);
	}
}
