// Stand-in for Minecraft 1.16.5 / Forge: quarter-turn rotations around the vertical axis. Not the real game.
package net.minecraft.util;

import java.util.Random;

public enum Rotation {
	NONE,
	CLOCKWISE_90,
	CLOCKWISE_180,
	COUNTERCLOCKWISE_90;

	public Rotation func_185830_a(Rotation other) {
		return values()[(ordinal() + other.ordinal()) % 4];
	}

	public Direction func_185831_a(Direction d) {
		if (d.func_176740_k() == Direction.Axis.Y) return d;
		switch (this) {
			case CLOCKWISE_90: return d.func_176746_e();
			case CLOCKWISE_180: return d.func_176734_d();
			case COUNTERCLOCKWISE_90: return d.func_176735_f();
			default: return d;
		}
	}

	public int func_185833_a(int rotation, int positionCount) {
		switch (this) {
			case CLOCKWISE_90: return (rotation + positionCount / 4) % positionCount;
			case CLOCKWISE_180: return (rotation + positionCount / 2) % positionCount;
			case COUNTERCLOCKWISE_90: return (rotation + positionCount * 3 / 4) % positionCount;
			default: return rotation;
		}
	}

	public static Rotation func_222466_a(Random random) {
		return values()[random.nextInt(4)];
	}
}
