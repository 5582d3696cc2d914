// Stand-in for Minecraft 1.12.2 / Forge: a range of numbers to draw from. Not the real game.
package net.minecraft.world.storage.loot;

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
}
