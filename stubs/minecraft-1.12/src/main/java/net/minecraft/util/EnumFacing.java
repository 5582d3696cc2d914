// Stand-in for Minecraft 1.12.2 / Forge: the six directions, their axes and the horizontal plane. Not the real game.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.function.Predicate;

public enum EnumFacing {
	DOWN(1, -1, Axis.Y, 0, -1, 0), UP(0, -1, Axis.Y, 0, 1, 0), NORTH(3, 2, Axis.Z, 0, 0, -1),
	SOUTH(2, 0, Axis.Z, 0, 0, 1), WEST(5, 1, Axis.X, -1, 0, 0), EAST(4, 3, Axis.X, 1, 0, 0);

	public static final EnumFacing[] field_82609_l = values();
	private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

	private final int opposite;
	private final int horizontalIndex;
	private final Axis axis;
	private final int x, y, z;

	EnumFacing(int opposite, int horizontalIndex, Axis axis, int x, int y, int z) {
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.axis = axis;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_176745_a() {
		return ordinal();
	}

	public EnumFacing func_176734_d() {
		return values()[opposite];
	}

	public Axis func_176740_k() {
		return axis;
	}

	public int func_82601_c() {
		return x;
	}

	public int func_96559_d() {
		return y;
	}

	public int func_82599_e() {
		return z;
	}

	public static EnumFacing func_82600_a(int index) {
		return values()[Math.abs(index % 6)];
	}

	/** The horizontal facing a yaw angle looks at. */
	public static EnumFacing func_176733_a(double angle) {
		return HORIZONTALS[(int) Math.floor(angle / 90.0D + 0.5D) & 3];
	}

	public enum Axis {
		X, Y, Z
	}

	public enum Plane implements Predicate<EnumFacing>, Iterable<EnumFacing> {
		HORIZONTAL, VERTICAL;

		@Override
		public boolean test(EnumFacing facing) {
			return (facing.axis == Axis.Y) == (this == VERTICAL);
		}

		@Override
		public Iterator<EnumFacing> iterator() {
			// Gives the facings in declaration order (horizontal: north, south, west, east;
			// vertical: down, up), unlike the game, which goes north, east, south, west and up,
			// down.
			return Arrays.stream(EnumFacing.values()).filter(this).iterator();
		}
	}
}
