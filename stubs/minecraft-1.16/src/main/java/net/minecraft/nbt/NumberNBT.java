// Stand-in for Minecraft 1.16.5 / Forge: the numeric NBT tags (byte 1, short 2, int 3, long 4, float 5, double 6) in one class. Not the real game.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public final class NumberNBT implements INBT {
	private final byte id;
	private final Number data;

	public NumberNBT(byte id, Number data) {
		this.id = id;
		this.data = data;
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException {
		switch (id) {
			case 1: out.writeByte(data.byteValue()); break;
			case 2: out.writeShort(data.shortValue()); break;
			case 3: out.writeInt(data.intValue()); break;
			case 4: out.writeLong(data.longValue()); break;
			case 5: out.writeFloat(data.floatValue()); break;
			default: out.writeDouble(data.doubleValue());
		}
	}

	@Override
	public byte func_74732_a() {
		return id;
	}

	@Override
	public NumberNBT func_74737_b() {
		return this;
	}

	public long func_150291_c() {
		return data.longValue();
	}

	public int func_150287_d() {
		return data.intValue();
	}

	public short func_150289_e() {
		return data.shortValue();
	}

	public byte func_150290_f() {
		return data.byteValue();
	}

	public double func_150286_g() {
		return data.doubleValue();
	}

	public float func_150288_h() {
		return data.floatValue();
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof NumberNBT && ((NumberNBT) o).id == id && ((NumberNBT) o).data.equals(data));
	}

	@Override
	public int hashCode() {
		return data.hashCode();
	}

	@Override
	public String toString() {
		// Prints the bare number; the game adds a type suffix (b, s, L, f, d), with none for ints.
		return String.valueOf(data);
	}
}
