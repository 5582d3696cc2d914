// Stand-in for Minecraft 1.16.5 / Forge: an immutable block position with offsets and long packing. Not the real game.
package net.minecraft.util.math;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.vector.Vector3d;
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

	public BlockPos(Vector3d v) {
		this(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	public BlockPos(Vector3i v) {
		this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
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

	public BlockPos func_177963_a(double x, double y, double z) {
		return x == 0 && y == 0 && z == 0 ? this : new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
	}

	public BlockPos func_177982_a(int x, int y, int z) {
		return x == 0 && y == 0 && z == 0 ? this : new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
	}

	public BlockPos func_177971_a(Vector3i v) {
		return func_177982_a(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
	}

	public BlockPos func_177973_b(Vector3i v) {
		return func_177982_a(-v.func_177958_n(), -v.func_177956_o(), -v.func_177952_p());
	}

	public BlockPos func_177984_a() {
		return func_177972_a(Direction.UP);
	}

	public BlockPos func_177981_b(int n) {
		return func_177967_a(Direction.UP, n);
	}

	public BlockPos func_177977_b() {
		return func_177972_a(Direction.DOWN);
	}

	public BlockPos func_177979_c(int n) {
		return func_177967_a(Direction.DOWN, n);
	}

	public BlockPos func_177978_c() {
		return func_177972_a(Direction.NORTH);
	}

	public BlockPos func_177964_d(int n) {
		return func_177967_a(Direction.NORTH, n);
	}

	public BlockPos func_177968_d() {
		return func_177972_a(Direction.SOUTH);
	}

	public BlockPos func_177970_e(int n) {
		return func_177967_a(Direction.SOUTH, n);
	}

	public BlockPos func_177976_e() {
		return func_177972_a(Direction.WEST);
	}

	public BlockPos func_177985_f(int n) {
		return func_177967_a(Direction.WEST, n);
	}

	public BlockPos func_177974_f() {
		return func_177972_a(Direction.EAST);
	}

	public BlockPos func_177965_g(int n) {
		return func_177967_a(Direction.EAST, n);
	}

	public BlockPos func_177972_a(Direction d) {
		return func_177967_a(d, 1);
	}

	public BlockPos func_177967_a(Direction d, int n) {
		if (n == 0) return this;
		return new BlockPos(func_177958_n() + d.func_82601_c() * n, func_177956_o() + d.func_96559_d() * n, func_177952_p() + d.func_82599_e() * n);
	}

	public BlockPos func_190942_a(Rotation rotation) {
		int x = func_177958_n();
		int y = func_177956_o();
		int z = func_177952_p();
		switch (rotation) {
			case CLOCKWISE_90: return new BlockPos(-z, y, x);
			case CLOCKWISE_180: return new BlockPos(-x, y, -z);
			case COUNTERCLOCKWISE_90: return new BlockPos(z, y, -x);
			default: return this;
		}
	}

	@Override
	public BlockPos func_177955_d(Vector3i v) {
		return new BlockPos(super.func_177955_d(v));
	}

	public BlockPos func_185334_h() {
		return this;
	}

	public BlockPos.Mutable func_239590_i_() {
		return new BlockPos.Mutable(func_177958_n(), func_177956_o(), func_177952_p());
	}

	/** All positions in the box spanned by the two corners (inclusive). */
	public static Iterable<BlockPos> func_218278_a(BlockPos a, BlockPos b) {
		int x0 = Math.min(a.func_177958_n(), b.func_177958_n());
		int y0 = Math.min(a.func_177956_o(), b.func_177956_o());
		int z0 = Math.min(a.func_177952_p(), b.func_177952_p());
		int x1 = Math.max(a.func_177958_n(), b.func_177958_n());
		int y1 = Math.max(a.func_177956_o(), b.func_177956_o());
		int z1 = Math.max(a.func_177952_p(), b.func_177952_p());
		List<BlockPos> list = new ArrayList<BlockPos>();
		for (int y = y0; y <= y1; y++) {
			for (int z = z0; z <= z1; z++) {
				for (int x = x0; x <= x1; x++) list.add(new BlockPos(x, y, z));
			}
		}
		return list;
	}

	@Override
	public String toString() {
		return "BlockPos{x=" + func_177958_n() + ", y=" + func_177956_o() + ", z=" + func_177952_p() + "}";
	}

	public static class Mutable extends BlockPos {
		public Mutable() {
			this(0, 0, 0);
		}

		public Mutable(int x, int y, int z) {
			super(x, y, z);
		}

		public Mutable(double x, double y, double z) {
			this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
		}

		public BlockPos.Mutable func_181079_c(int x, int y, int z) {
			func_223471_o(x);
			func_185336_p(y);
			func_223472_q(z);
			return this;
		}

		public BlockPos.Mutable func_189532_c(double x, double y, double z) {
			return func_181079_c((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
		}

		public BlockPos.Mutable func_189533_g(Vector3i v) {
			return func_181079_c(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
		}

		public BlockPos.Mutable func_189536_c(Direction d) {
			return func_189534_c(d, 1);
		}

		public BlockPos.Mutable func_189534_c(Direction d, int n) {
			return func_181079_c(func_177958_n() + d.func_82601_c() * n, func_177956_o() + d.func_96559_d() * n, func_177952_p() + d.func_82599_e() * n);
		}

		public BlockPos.Mutable func_196234_d(int dx, int dy, int dz) {
			return func_181079_c(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
		}

		@Override
		public void func_223471_o(int x) {
			super.func_223471_o(x);
		}

		@Override
		public void func_185336_p(int y) {
			super.func_185336_p(y);
		}

		@Override
		public void func_223472_q(int z) {
			super.func_223472_q(z);
		}

		@Override
		public BlockPos func_185334_h() {
			return new BlockPos(this);
		}
	}
}
