// Stand-in for Minecraft 1.16.5 / Forge: the double NBT tag (id 6). Not the real game.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class DoubleNBT extends NumberNBT {
	private final double data;

	public DoubleNBT(double data) {
		this.data = data;
	}

	public static DoubleNBT func_229684_a_(double value) {
		return new DoubleNBT(value);
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException {
		out.writeDouble(data);
	}

	@Override
	public byte func_74732_a() {
		return 6;
	}

	@Override
	public DoubleNBT func_74737_b() {
		return this;
	}

	@Override
	public long func_150291_c() {
		return (long) Math.floor(data);
	}

	@Override
	public int func_150287_d() {
		return (int) Math.floor(data);
	}

	@Override
	public short func_150289_e() {
		return (short) ((int) Math.floor(data) & 0xFFFF);
	}

	@Override
	public byte func_150290_f() {
		return (byte) ((int) Math.floor(data) & 0xFF);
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
		return this == o || (o instanceof DoubleNBT && ((DoubleNBT) o).data == data);
	}

	@Override
	public int hashCode() {
		return Double.hashCode(data);
	}

	@Override
	public String toString() {
		return String.valueOf(data) + "d";
	}
}
