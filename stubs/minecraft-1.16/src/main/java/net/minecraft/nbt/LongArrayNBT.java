// Stand-in for Minecraft 1.16.5 / Forge: the long array NBT tag (id 12). Not the real game.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class LongArrayNBT extends CollectionNBT<LongNBT> {
	private long[] data;

	public LongArrayNBT(long[] data) {
		this.data = data;
	}

	public LongArrayNBT(List<? extends Number> list) {
		this.data = new long[list.size()];
		for (int i = 0; i < data.length; i++) data[i] = list.get(i).longValue();
	}

	public long[] func_197652_h() {
		return data;
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException {
		out.writeInt(data.length);
		for (long v : data) out.writeLong(v);
	}

	@Override
	public byte func_74732_a() {
		return 12;
	}

	@Override
	public byte func_230528_d__() {
		return 4;
	}

	@Override
	public LongArrayNBT func_74737_b() {
		return new LongArrayNBT(data.clone());
	}

	@Override
	public int size() {
		return data.length;
	}

	@Override
	public LongNBT get(int index) {
		return new LongNBT(data[index]);
	}

	@Override
	public LongNBT set(int index, LongNBT tag) {
		long old = data[index];
		data[index] = tag.func_150291_c();
		return new LongNBT(old);
	}

	@Override
	public void add(int index, LongNBT tag) {
		long[] n = new long[data.length + 1];
		System.arraycopy(data, 0, n, 0, index);
		n[index] = tag.func_150291_c();
		System.arraycopy(data, index, n, index + 1, data.length - index);
		data = n;
	}

	@Override
	public LongNBT remove(int index) {
		long old = data[index];
		long[] n = new long[data.length - 1];
		System.arraycopy(data, 0, n, 0, index);
		System.arraycopy(data, index + 1, n, index, data.length - index - 1);
		data = n;
		return new LongNBT(old);
	}

	@Override
	public boolean func_218659_a(int index, INBT tag) {
		if (!(tag instanceof NumberNBT)) return false;
		data[index] = (long) ((NumberNBT) tag).func_150291_c();
		return true;
	}

	@Override
	public boolean func_218660_b(int index, INBT tag) {
		if (!(tag instanceof NumberNBT)) return false;
		add(index, new LongNBT((long) ((NumberNBT) tag).func_150291_c()));
		return true;
	}

	@Override
	public void clear() {
		data = new long[0];
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof LongArrayNBT && Arrays.equals(data, ((LongArrayNBT) o).data));
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(data);
	}

	@Override
	public String toString() {
		return Arrays.toString(data);
	}
}
