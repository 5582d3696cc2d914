// Stand-in for Minecraft 1.16.5 / Forge: the float NBT tag (id 5). Not the real game.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class FloatNBT extends NumberNBT {
	private final float data;

	public FloatNBT(float data) {
		this.data = data;
	}

	public static FloatNBT func_229689_a_(float value) {
		return new FloatNBT(value);
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException {
		out.writeFloat(data);
	}

	@Override
	public byte func_74732_a() {
		return 5;
	}

	@Override
	public FloatNBT func_74737_b() {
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
		return this == o || (o instanceof FloatNBT && ((FloatNBT) o).data == data);
	}

	@Override
	public int hashCode() {
		return Float.hashCode(data);
	}

	@Override
	public String toString() {
		return String.valueOf(data) + "f";
	}
}
