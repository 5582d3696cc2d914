// Stand-in for Minecraft 1.16.5 / Forge: the string NBT tag (id 8). Not the real game.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Objects;

public class StringNBT implements INBT {
	private final String data;

	public StringNBT(String data) {
		this.data = Objects.requireNonNull(data, "Null string not allowed");
	}

	public static StringNBT func_229705_a_(String value) {
		return new StringNBT(value);
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException {
		out.writeUTF(data);
	}

	@Override
	public byte func_74732_a() {
		return 8;
	}

	@Override
	public StringNBT func_74737_b() {
		return this;
	}

	@Override
	public String func_150285_a_() {
		return data;
	}

	public static String func_197654_a(String s) {
		// Always double-quotes; the game uses single quotes when the text's first quote character
		// is a double quote.
		StringBuilder sb = new StringBuilder("\"");
		for (char c : s.toCharArray()) {
			if (c == '\\' || c == '"') sb.append('\\');
			sb.append(c);
		}
		return sb.append('"').toString();
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof StringNBT && data.equals(((StringNBT) o).data));
	}

	@Override
	public int hashCode() {
		return data.hashCode();
	}

	@Override
	public String toString() {
		return func_197654_a(data);
	}
}
