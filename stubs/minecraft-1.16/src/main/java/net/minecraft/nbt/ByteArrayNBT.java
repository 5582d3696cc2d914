// Stand-in for Minecraft 1.16.5 / Forge: the byte array NBT tag (id 7). Not the real game.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class ByteArrayNBT extends CollectionNBT<ByteNBT> {
	private byte[] data;

	public ByteArrayNBT(byte[] data) {
		this.data = data;
	}

	public ByteArrayNBT(List<? extends Number> list) {
		this.data = new byte[list.size()];
		for (int i = 0; i < data.length; i++) data[i] = list.get(i).byteValue();
	}

	public byte[] func_150292_c() {
		return data;
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException {
		out.writeInt(data.length);
		for (byte v : data) out.writeByte(v);
	}

	@Override
	public byte func_74732_a() {
		return 7;
	}

	@Override
	public byte func_230528_d__() {
		return 1;
	}

	@Override
	public ByteArrayNBT func_74737_b() {
		return new ByteArrayNBT(data.clone());
	}

	@Override
	public int size() {
		return data.length;
	}

	@Override
	public ByteNBT get(int index) {
		return new ByteNBT(data[index]);
	}

	@Override
	public ByteNBT set(int index, ByteNBT tag) {
		byte old = data[index];
		data[index] = tag.func_150290_f();
		return new ByteNBT(old);
	}

	@Override
	public void add(int index, ByteNBT tag) {
		byte[] n = new byte[data.length + 1];
		System.arraycopy(data, 0, n, 0, index);
		n[index] = tag.func_150290_f();
		System.arraycopy(data, index, n, index + 1, data.length - index);
		data = n;
	}

	@Override
	public ByteNBT remove(int index) {
		byte old = data[index];
		byte[] n = new byte[data.length - 1];
		System.arraycopy(data, 0, n, 0, index);
		System.arraycopy(data, index + 1, n, index, data.length - index - 1);
		data = n;
		return new ByteNBT(old);
	}

	@Override
	public boolean func_218659_a(int index, INBT tag) {
		if (!(tag instanceof NumberNBT)) return false;
		data[index] = (byte) ((NumberNBT) tag).func_150291_c();
		return true;
	}

	@Override
	public boolean func_218660_b(int index, INBT tag) {
		if (!(tag instanceof NumberNBT)) return false;
		add(index, new ByteNBT((byte) ((NumberNBT) tag).func_150291_c()));
		return true;
	}

	@Override
	public void clear() {
		data = new byte[0];
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof ByteArrayNBT && Arrays.equals(data, ((ByteArrayNBT) o).data));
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
