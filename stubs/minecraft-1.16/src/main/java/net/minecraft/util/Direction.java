// Stand-in for Minecraft 1.16.5 / Forge: the six block faces with offsets, axes and horizontal rotation. Not the real game.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.util.math.vector.Vector3i;

public enum Direction implements IStringSerializable {
	DOWN(0, 1, -1, "down", Direction.AxisDirection.NEGATIVE, Direction.Axis.Y, 0, -1, 0),
	UP(1, 0, -1, "up", Direction.AxisDirection.POSITIVE, Direction.Axis.Y, 0, 1, 0),
	NORTH(2, 3, 2, "north", Direction.AxisDirection.NEGATIVE, Direction.Axis.Z, 0, 0, -1),
	SOUTH(3, 2, 0, "south", Direction.AxisDirection.POSITIVE, Direction.Axis.Z, 0, 0, 1),
	WEST(4, 5, 1, "west", Direction.AxisDirection.NEGATIVE, Direction.Axis.X, -1, 0, 0),
	EAST(5, 4, 3, "east", Direction.AxisDirection.POSITIVE, Direction.Axis.X, 1, 0, 0);

	private static final Direction[] BY_INDEX = {DOWN, UP, NORTH, SOUTH, WEST, EAST};
	private static final Direction[] BY_HORIZONTAL_INDEX = {SOUTH, WEST, NORTH, EAST};

	private final int opposite;
	private final String name;
	private final Axis axis;
	private final Vector3i vec;

	/**
	 * Index, horizontal index and axis direction are taken but not kept, whereas the game stores
	 * each one and returns it from its own getter.
	 */
	Direction(int index, int opposite, int horizontalIndex, String name, AxisDirection axisDirection, Axis axis, int x, int y, int z) {
		this.opposite = opposite;
		this.name = name;
		this.axis = axis;
		this.vec = new Vector3i(x, y, z);
	}

	public Direction func_176734_d() {
		return BY_INDEX[opposite];
	}

	/** Clockwise seen from above: north, east, south, west. */
	public Direction func_176746_e() {
		switch (this) {
			case NORTH: return EAST;
			case EAST: return SOUTH;
			case SOUTH: return WEST;
			case WEST: return NORTH;
			default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		}
	}

	/** Counter-clockwise seen from above. */
	public Direction func_176735_f() {
		switch (this) {
			case NORTH: return WEST;
			case WEST: return SOUTH;
			case SOUTH: return EAST;
			case EAST: return NORTH;
			default: throw new IllegalStateException("Unable to get CCW facing of " + this);
		}
	}

	public int func_82601_c() {
		return vec.func_177958_n();
	}

	public int func_96559_d() {
		return vec.func_177956_o();
	}

	public int func_82599_e() {
		return vec.func_177952_p();
	}

	public Axis func_176740_k() {
		return axis;
	}

	@Override
	public String func_176610_l() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}

	public static Direction func_176731_b(int horizontalIndex) {
		return BY_HORIZONTAL_INDEX[Math.abs(horizontalIndex % BY_HORIZONTAL_INDEX.length)];
	}

	public static Direction func_176733_a(double angle) {
		return func_176731_b((int) Math.floor(angle / 90.0D + 0.5D) & 3);
	}

	public enum Axis implements IStringSerializable, Predicate<Direction> {
		X("x"),
		Y("y"),
		Z("z");

		private final String name;

		Axis(String name) {
			this.name = name;
		}

		@Override
		public boolean test(Direction d) {
			return d != null && d.func_176740_k() == this;
		}

		@Override
		public String func_176610_l() {
			return name;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	public enum AxisDirection {
		POSITIVE(1, "Towards positive"),
		NEGATIVE(-1, "Towards negative");

		private final String description;

		/**
		 * The offset is dropped here, whereas the game keeps it and returns it as +1 or -1.
		 */
		AxisDirection(int offset, String description) {
			this.description = description;
		}

		@Override
		public String toString() {
			return description;
		}
	}

	public enum Plane implements Iterable<Direction>, Predicate<Direction> {
		HORIZONTAL(new Direction[]{NORTH, EAST, SOUTH, WEST});

		private final Direction[] facings;

		Plane(Direction[] facings) {
			this.facings = facings;
		}

		@Override
		public boolean test(Direction d) {
			if (d == null) return false;
			for (Direction f : facings) {
				if (f == d) return true;
			}
			return false;
		}

		@Override
		public Iterator<Direction> iterator() {
			List<Direction> list = new ArrayList<Direction>();
			for (Direction f : facings) list.add(f);
			return list.iterator();
		}
	}
}
