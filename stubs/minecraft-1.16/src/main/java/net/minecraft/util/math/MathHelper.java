// Stand-in for Minecraft 1.16.5 / Forge: math helpers (trig, floor/ceil, clamp, lerp). Not the real game.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
	/**
	 * Exact here; the game reads a table.
	 */
	public static float func_76126_a(float f) {
		return (float) Math.sin(f);
	}

	public static float func_76134_b(float f) {
		return (float) Math.cos(f);
	}

	public static int func_76123_f(float f) {
		return (int) Math.ceil(f);
	}

	public static int func_76136_a(Random random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}

	public static double func_181159_b(double y, double x) {
		return Math.atan2(y, x);
	}
}
