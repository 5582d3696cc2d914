// Stand-in for Minecraft 1.16.5 / Forge: the short NBT tag (id 2). Not the real game.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ShortNBT extends NumberNBT {
	private final short data;

	public ShortNBT(short data) {
		this.data = data;
	}

	public static ShortNBT func_229701_a_(short value) {
		return new ShortNBT(value);
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException {
		out.writeShort(data);
	}

	@Override
	public byte func_74732_a() {
		return 2;
	}

	@Override
	public ShortNBT func_74737_b() {
		return this;
	}

	@Override
	public long func_150291_c() {
		return (long) data;
	}

	@Override
	public int func_150287_d() {
		return (int) data;
	}

	@Override
	public short func_150289_e() {
		return (short) ((int) data & 0xFFFF);
	}

	@Override
	public byte func_150290_f() {
		return (byte) ((int) data & 0xFF);
	}

	@Override
	public double func_150286_g() {
		return data;
	}

	@Override
	public float func_150288_h() {
		return (float) data;
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof ShortNBT && ((ShortNBT) o).data == data);
	}

	@Override
	public int hashCode() {
		return data;
	}

	@Override
	public String toString() {
		return String.valueOf(data) + "s";
	}
}
