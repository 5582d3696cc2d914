// Stand-in for Minecraft 1.16.5 / Forge: structure/block mirroring. Not the real game.
package net.minecraft.util;

public enum Mirror {
	/**
	 * No NONE value here, unlike the game.
	 */
	LEFT_RIGHT,
	FRONT_BACK;

	public Rotation func_185800_a(Direction d) {
		Direction.Axis axis = d.func_176740_k();
		boolean flip = (this == LEFT_RIGHT && axis == Direction.Axis.Z) || (this == FRONT_BACK && axis == Direction.Axis.X);
		return flip ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
