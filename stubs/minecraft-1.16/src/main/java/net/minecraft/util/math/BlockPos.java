// Stand-in for Minecraft 1.16.5 / Forge: an immutable block position with offsets and long packing. Not the real game.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vector3i {
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	private static final int BITS_XZ = 26;
	private static final int BITS_Y = 12;
	private static final long MASK_XZ = (1L << BITS_XZ) - 1L;
	private static final long MASK_Y = (1L << BITS_Y) - 1L;
	private static final int SHIFT_Z = BITS_Y;
	private static final int SHIFT_X = BITS_Y + BITS_XZ;

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(double x, double y, double z) {
		super(x, y, z);
	}

	public static long func_218289_a(int x, int y, int z) {
		return ((x & MASK_XZ) << SHIFT_X) | ((z & MASK_XZ) << SHIFT_Z) | (y & MASK_Y);
	}

	public static int func_218290_b(long packed) {
		return (int) (packed << (64 - SHIFT_X - BITS_XZ) >> (64 - BITS_XZ));
	}

	public static int func_218274_c(long packed) {
		return (int) (packed << (64 - BITS_Y) >> (64 - BITS_Y));
	}

	public static int func_218282_d(long packed) {
		return (int) (packed << (64 - SHIFT_Z - BITS_XZ) >> (64 - BITS_XZ));
	}

	public static BlockPos func_218283_e(long packed) {
		return new BlockPos(func_218290_b(packed), func_218274_c(packed), func_218282_d(packed));
	}

	public long func_218275_a() {
		return func_218289_a(func_177958_n(), func_177956_o(), func_177952_p());
	}

	public BlockPos func_177984_a() {
		return func_177972_a(Direction.UP);
	}

	public BlockPos func_177977_b() {
		return func_177972_a(Direction.DOWN);
	}

	public BlockPos func_177978_c() {
		return func_177972_a(Direction.NORTH);
	}

	public BlockPos func_177968_d() {
		return func_177972_a(Direction.SOUTH);
	}

	public BlockPos func_177976_e() {
		return func_177972_a(Direction.WEST);
	}

	public BlockPos func_177974_f() {
		return func_177972_a(Direction.EAST);
	}

	public BlockPos func_177972_a(Direction d) {
		return func_177967_a(d, 1);
	}

	public BlockPos func_177967_a(Direction d, int n) {
		if (n == 0) return this;
		return new BlockPos(func_177958_n() + d.func_82601_c() * n, func_177956_o() + d.func_96559_d() * n, func_177952_p() + d.func_82599_e() * n);
	}

	public BlockPos func_185334_h() {
		return this;
	}

	@Override
	public String toString() {
		return "BlockPos{x=" + func_177958_n() + ", y=" + func_177956_o() + ", z=" + func_177952_p() + "}";
	}
}
