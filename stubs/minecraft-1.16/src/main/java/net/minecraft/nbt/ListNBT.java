// Stand-in for Minecraft 1.16.5 / Forge: the list NBT tag (id 9): a list of tags of one type. Not the real game.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ListNBT extends CollectionNBT<INBT> {
	private final List<INBT> tagList;
	private byte tagType;

	public ListNBT() {
		this(new ArrayList<INBT>(), (byte) 0);
	}

	ListNBT(List<INBT> list, byte type) {
		this.tagList = list;
		this.tagType = type;
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException {
		tagType = tagList.isEmpty() ? 0 : tagList.get(0).func_74732_a();
		out.writeByte(tagType);
		out.writeInt(tagList.size());
		for (INBT t : tagList) t.func_74734_a(out);
	}

	@Override
	public byte func_74732_a() {
		return 9;
	}

	public int func_150303_d() {
		return tagType;
	}

	private boolean accepts(INBT tag) {
		if (tag.func_74732_a() == 0) return false;
		if (tagType == 0) {
			tagType = tag.func_74732_a();
			return true;
		}
		return tagType == tag.func_74732_a();
	}

	@Override
	public INBT get(int index) {
		return tagList.get(index);
	}

	@Override
	public INBT set(int index, INBT tag) {
		INBT old = tagList.get(index);
		if (!func_218659_a(index, tag)) throw new UnsupportedOperationException("Trying to add tag of type " + tag.func_74732_a() + " to list of " + tagType);
		return old;
	}

	@Override
	public void add(int index, INBT tag) {
		if (!func_218660_b(index, tag)) throw new UnsupportedOperationException("Trying to add tag of type " + tag.func_74732_a() + " to list of " + tagType);
	}

	public boolean func_218659_a(int index, INBT tag) {
		if (!accepts(tag)) return false;
		tagList.set(index, tag);
		return true;
	}

	public boolean func_218660_b(int index, INBT tag) {
		if (!accepts(tag)) return false;
		tagList.add(index, tag);
		return true;
	}

	@Override
	public INBT remove(int index) {
		INBT old = tagList.remove(index);
		if (tagList.isEmpty()) tagType = 0;
		return old;
	}

	@Override
	public int size() {
		return tagList.size();
	}

	@Override
	public void clear() {
		tagList.clear();
		tagType = 0;
	}

	public CompoundNBT func_150305_b(int i) {
		if (i >= 0 && i < tagList.size() && tagList.get(i) instanceof CompoundNBT) return (CompoundNBT) tagList.get(i);
		return new CompoundNBT();
	}

	public double func_150309_d(int i) {
		// Any numeric element is converted here; the game gives 0.0 unless the element is a double
		// tag (and, for the float getter below, a float tag).
		return number(i) == null ? 0.0D : number(i).func_150286_g();
	}

	public float func_150308_e(int i) {
		return number(i) == null ? 0.0F : number(i).func_150288_h();
	}

	private NumberNBT number(int i) {
		if (i >= 0 && i < tagList.size() && tagList.get(i) instanceof NumberNBT) return (NumberNBT) tagList.get(i);
		return null;
	}

	@Override
	public ListNBT func_74737_b() {
		List<INBT> copy = new ArrayList<INBT>();
		for (INBT t : tagList) copy.add(t.func_74737_b());
		return new ListNBT(copy, tagType);
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof ListNBT && tagList.equals(((ListNBT) o).tagList));
	}

	@Override
	public int hashCode() {
		return tagList.hashCode();
	}

	@Override
	public String toString() {
		// Prints with a space after each comma; the game joins elements with a bare comma.
		return tagList.toString();
	}
}
