// Stand-in for Minecraft 1.16.5 / Forge: the int array NBT tag (id 11). Not the real game.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class IntArrayNBT implements INBT {
	private final int[] data;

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
	public boolean equals(Object o) {
		return this == o || (o instanceof IntArrayNBT && Arrays.equals(data, ((IntArrayNBT) o).data));
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(data);
	}

	@Override
	public String toString() {
		// Prints as [1, 2]; the game prints [I;1,2].
		return Arrays.toString(data);
	}
}
