// Stand-in for Minecraft 1.16.5 / Forge: the six block faces with offsets, axes and horizontal rotation. Not the real game.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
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

	private final int index;
	private final int opposite;
	private final int horizontalIndex;
	private final String name;
	private final AxisDirection axisDirection;
	private final Axis axis;
	private final Vector3i vec;

	Direction(int index, int opposite, int horizontalIndex, String name, AxisDirection axisDirection, Axis axis, int x, int y, int z) {
		this.index = index;
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.name = name;
		this.axisDirection = axisDirection;
		this.axis = axis;
		this.vec = new Vector3i(x, y, z);
	}

	public int func_176745_a() {
		return index;
	}

	public int func_176736_b() {
		return horizontalIndex;
	}

	public AxisDirection func_176743_c() {
		return axisDirection;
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

	public Vector3i func_176730_m() {
		return vec;
	}

	public String func_176742_j() {
		return name;
	}

	public Axis func_176740_k() {
		return axis;
	}

	public float func_185119_l() {
		return (float) ((horizontalIndex & 3) * 90);
	}

	@Override
	public String func_176610_l() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}

	public static Direction func_176739_a(String name) {
		if (name == null) return null;
		for (Direction d : BY_INDEX) {
			if (d.name.equals(name)) return d;
		}
		return null;
	}

	public static Direction func_82600_a(int index) {
		return BY_INDEX[Math.abs(index % BY_INDEX.length)];
	}

	public static Direction func_176731_b(int horizontalIndex) {
		return BY_HORIZONTAL_INDEX[Math.abs(horizontalIndex % BY_HORIZONTAL_INDEX.length)];
	}

	public static Direction func_176733_a(double angle) {
		return func_176731_b((int) Math.floor(angle / 90.0D + 0.5D) & 3);
	}

	public static Direction func_239631_a_(Random random) {
		return BY_INDEX[random.nextInt(BY_INDEX.length)];
	}

	public static Direction func_211699_a(Axis axis, AxisDirection dir) {
		for (Direction d : BY_INDEX) {
			if (d.axis == axis && d.axisDirection == dir) return d;
		}
		throw new IllegalArgumentException("No such direction: " + axis + " " + dir);
	}

	public static Direction func_181076_a(AxisDirection dir, Axis axis) {
		return func_211699_a(axis, dir);
	}

	public static Direction func_176737_a(float x, float y, float z) {
		return func_210769_a(x, y, z);
	}

	public static Direction func_210769_a(double x, double y, double z) {
		Direction best = NORTH;
		double max = -Double.MAX_VALUE;
		for (Direction d : BY_INDEX) {
			double dot = x * d.func_82601_c() + y * d.func_96559_d() + z * d.func_82599_e();
			if (dot > max) {
				max = dot;
				best = d;
			}
		}
		return best;
	}

	public enum Axis implements IStringSerializable, Predicate<Direction> {
		X("x"),
		Y("y"),
		Z("z");

		private final String name;

		Axis(String name) {
			this.name = name;
		}

		public String func_176719_a() {
			return name;
		}

		public boolean func_176720_b() {
			return this == Y;
		}

		public boolean func_176722_c() {
			return this != Y;
		}

		public Plane func_176716_d() {
			return this == Y ? Plane.VERTICAL : Plane.HORIZONTAL;
		}

		public int func_196052_a(int x, int y, int z) {
			return this == X ? x : this == Y ? y : z;
		}

		public double func_196051_a(double x, double y, double z) {
			return this == X ? x : this == Y ? y : z;
		}

		public static Axis func_176717_a(String name) {
			for (Axis a : values()) {
				if (a.name.equals(name)) return a;
			}
			return null;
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

		private final int offset;
		private final String description;

		AxisDirection(int offset, String description) {
			this.offset = offset;
			this.description = description;
		}

		public int func_179524_a() {
			return offset;
		}

		public AxisDirection func_229432_a_() {
			return this == POSITIVE ? NEGATIVE : POSITIVE;
		}

		@Override
		public String toString() {
			return description;
		}
	}

	public enum Plane implements Iterable<Direction>, Predicate<Direction> {
		HORIZONTAL(new Direction[]{NORTH, EAST, SOUTH, WEST}),
		VERTICAL(new Direction[]{UP, DOWN});

		private final Direction[] facings;

		Plane(Direction[] facings) {
			this.facings = facings;
		}

		public Direction func_179518_a(Random random) {
			return facings[random.nextInt(facings.length)];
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
