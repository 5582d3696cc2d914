// Stand-in for Minecraft 1.16.5 / Forge: the int array NBT tag (id 11). Not the real game.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class IntArrayNBT extends CollectionNBT<IntNBT> {
	private int[] data;

	public IntArrayNBT(int[] data) {
		this.data = data;
	}

	public int[] func_150302_c() {
		return data;
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException {
		out.writeInt(data.length);
		for (int v : data) out.writeInt(v);
	}

	@Override
	public byte func_74732_a() {
		return 11;
	}

	@Override
	public IntArrayNBT func_74737_b() {
		return new IntArrayNBT(data.clone());
	}

	@Override
	public int size() {
		return data.length;
	}

	@Override
	public IntNBT get(int index) {
		return new IntNBT(data[index]);
	}

	@Override
	public IntNBT set(int index, IntNBT tag) {
		int old = data[index];
		data[index] = tag.func_150287_d();
		return new IntNBT(old);
	}

	@Override
	public void add(int index, IntNBT tag) {
		int[] n = new int[data.length + 1];
		System.arraycopy(data, 0, n, 0, index);
		n[index] = tag.func_150287_d();
		System.arraycopy(data, index, n, index + 1, data.length - index);
		data = n;
	}

	@Override
	public IntNBT remove(int index) {
		int old = data[index];
		int[] n = new int[data.length - 1];
		System.arraycopy(data, 0, n, 0, index);
		System.arraycopy(data, index + 1, n, index, data.length - index - 1);
		data = n;
		return new IntNBT(old);
	}

	@Override
	public void clear() {
		data = new int[0];
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof IntArrayNBT && Arrays.equals(data, ((IntArrayNBT) o).data));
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
