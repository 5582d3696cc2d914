// Stand-in for Minecraft 1.16.5 / Forge: the byte NBT tag (id 1). Not the real game.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteNBT extends NumberNBT {
	private final byte data;

	public ByteNBT(byte data) {
		this.data = data;
	}

	public static final ByteNBT field_229670_c_ = new ByteNBT((byte) 0);
	public static final ByteNBT field_229669_b_ = new ByteNBT((byte) 1);

	public static ByteNBT func_229671_a_(byte value) {
		return new ByteNBT(value);
	}

	public static ByteNBT func_229672_a_(boolean value) {
		return value ? field_229669_b_ : field_229670_c_;
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException {
		out.writeByte(data);
	}

	@Override
	public byte func_74732_a() {
		return 1;
	}

	@Override
	public ByteNBT func_74737_b() {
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
		return this == o || (o instanceof ByteNBT && ((ByteNBT) o).data == data);
	}

	@Override
	public int hashCode() {
		return data;
	}

	@Override
	public String toString() {
		return String.valueOf(data) + "b";
	}
}
