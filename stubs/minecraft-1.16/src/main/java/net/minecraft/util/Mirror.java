// Stand-in for Minecraft 1.16.5 / Forge: structure/block mirroring. Not the real game.
package net.minecraft.util;

public enum Mirror {
	NONE,
	LEFT_RIGHT,
	FRONT_BACK;

	/** Mirrors a facing: LEFT_RIGHT swaps north/south, FRONT_BACK swaps east/west. */
	public Direction func_185803_a(Direction d) {
		if (this == FRONT_BACK && d.func_176740_k() == Direction.Axis.X) return d.func_176734_d();
		if (this == LEFT_RIGHT && d.func_176740_k() == Direction.Axis.Z) return d.func_176734_d();
		return d;
	}

	public Rotation func_185800_a(Direction d) {
		Direction.Axis axis = d.func_176740_k();
		boolean flip = (this == LEFT_RIGHT && axis == Direction.Axis.Z) || (this == FRONT_BACK && axis == Direction.Axis.X);
		return flip ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}

	public int func_185802_a(int rotation, int rotationCount) {
		int half = rotationCount / 2;
		int r = rotation > half ? rotation - rotationCount : rotation;
		switch (this) {
			case FRONT_BACK: return (rotationCount - r) % rotationCount;
			case LEFT_RIGHT: return (half - r + rotationCount) % rotationCount;
			default: return rotation;
		}
	}
}
