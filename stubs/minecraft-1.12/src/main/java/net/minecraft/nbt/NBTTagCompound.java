// Stand-in for Minecraft 1.12.2 / Forge: a tag of named values (numbers, text, nested tags), kept in a map and written as bytes for packets. Not the real game.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps plain Java values instead of tag objects, so only byte, int, long, float, string and
 * compound entries exist.
 */
public class NBTTagCompound extends NBTBase {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public Set<String> func_150296_c() {
		return values.keySet();
	}

	public boolean func_74764_b(String key) {
		return values.containsKey(key);
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	public void func_74772_a(String key, long value) {
		values.put(key, value);
	}

	public void func_74776_a(String key, float value) {
		values.put(key, value);
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public void func_74782_a(String key, NBTBase value) {
		values.put(key, value);
	}

	private Number number(String key) {
		Object v = values.get(key);
		return v instanceof Number ? (Number) v : 0;
	}

	public boolean func_74767_n(String key) {
		return number(key).byteValue() != 0;
	}

	public int func_74762_e(String key) {
		return number(key).intValue();
	}

	public long func_74763_f(String key) {
		return number(key).longValue();
	}

	public float func_74760_g(String key) {
		return number(key).floatValue();
	}

	public String func_74779_i(String key) {
		Object v = values.get(key);
		return v instanceof String ? (String) v : "";
	}

	@javax.annotation.Nullable
	public NBTBase func_74781_a(String key) {
		Object v = values.get(key);
		// Here a number or string key gives null; the game returns that entry's tag.
		return v instanceof NBTBase ? (NBTBase) v : null;
	}

	public NBTTagCompound func_74775_l(String key) {
		Object v = values.get(key);
		return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
	}

	@Override
	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		values.forEach((k, v) -> copy.values.put(k, v instanceof NBTBase ? ((NBTBase) v).func_74737_b() : v));
		return copy;
	}

	/** Writes the tag: each entry as a type letter, its key and its value, then an end mark. */
	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> e : values.entrySet()) {
			Object v = e.getValue();
			// Letters mark the types, so these bytes differ from the game's format, which uses
			// numeric tag ids.
			char type = v instanceof Byte ? 'b' : v instanceof Integer ? 'i' : v instanceof Long ? 'l' : v instanceof Float ? 'f' : v instanceof String ? 's' : 'c';
			out.writeByte(type);
			out.writeUTF(e.getKey());
			switch (type) {
			case 'b': out.writeByte((Byte) v); break;
			case 'i': out.writeInt((Integer) v); break;
			case 'l': out.writeLong((Long) v); break;
			case 'f': out.writeFloat((Float) v); break;
			case 's': out.writeUTF((String) v); break;
			default: ((NBTTagCompound) v).write(out);
			}
		}
		out.writeByte(0);
	}

	public static NBTTagCompound read(DataInput in) throws IOException {
		NBTTagCompound tag = new NBTTagCompound();
		for (char type = (char) in.readByte(); type != 0; type = (char) in.readByte()) {
			String key = in.readUTF();
			switch (type) {
			case 'b': tag.values.put(key, in.readByte()); break;
			case 'i': tag.values.put(key, in.readInt()); break;
			case 'l': tag.values.put(key, in.readLong()); break;
			case 'f': tag.values.put(key, in.readFloat()); break;
			case 's': tag.values.put(key, in.readUTF()); break;
			default: tag.values.put(key, read(in));
			}
		}
		return tag;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagCompound && ((NBTTagCompound) o).values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		// Gives the map's {key=value} form, not the game's {key:value} text.
		return values.toString();
	}
}
