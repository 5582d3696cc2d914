// Stand-in for Minecraft 1.16.5 / Forge: the compound NBT tag (id 10): a typed map from names to tags. Not the real game.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.annotation.Nullable;

public class CompoundNBT implements INBT {
	private final Map<String, INBT> tagMap;

	public CompoundNBT() {
		// Entries keep insertion order, so writing and printing follow the order of puts; the
		// game's compound uses a HashMap with no set order.
		this(new LinkedHashMap<String, INBT>());
	}

	protected CompoundNBT(Map<String, INBT> map) {
		this.tagMap = map;
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException {
		for (Map.Entry<String, INBT> e : tagMap.entrySet()) {
			INBT tag = e.getValue();
			out.writeByte(tag.func_74732_a());
			if (tag.func_74732_a() != 0) {
				out.writeUTF(e.getKey());
				tag.func_74734_a(out);
			}
		}
		out.writeByte(0);
	}

	@Override
	public byte func_74732_a() {
		return 10;
	}

	public Set<String> func_150296_c() {
		return tagMap.keySet();
	}

	public int func_186856_d() {
		return tagMap.size();
	}

	@Nullable
	public INBT func_218657_a(String key, INBT value) {
		if (value == null) throw new IllegalArgumentException("Invalid null NBT value with key " + key);
		return tagMap.put(key, value);
	}

	public void func_74774_a(String key, byte value) {
		tagMap.put(key, new NumberNBT((byte) 1, value));
	}

	public void func_74777_a(String key, short value) {
		tagMap.put(key, new NumberNBT((byte) 2, value));
	}

	public void func_74768_a(String key, int value) {
		tagMap.put(key, new NumberNBT((byte) 3, value));
	}

	public void func_74772_a(String key, long value) {
		tagMap.put(key, new NumberNBT((byte) 4, value));
	}

	public void func_74776_a(String key, float value) {
		tagMap.put(key, new NumberNBT((byte) 5, value));
	}

	public void func_74778_a(String key, String value) {
		tagMap.put(key, StringNBT.func_229705_a_(value));
	}

	public void func_74757_a(String key, boolean value) {
		tagMap.put(key, new NumberNBT((byte) 1, (byte) (value ? 1 : 0)));
	}

	public void func_186854_a(String key, UUID value) {
		tagMap.put(key, NBTUtil.func_240626_a_(value));
	}

	public UUID func_186857_a(String key) {
		return NBTUtil.func_186860_b(func_74781_a(key));
	}

	public boolean func_186855_b(String key) {
		INBT t = func_74781_a(key);
		return t instanceof IntArrayNBT && ((IntArrayNBT) t).func_150302_c().length == 4;
	}

	@Nullable
	public INBT func_74781_a(String key) {
		return tagMap.get(key);
	}

	public byte func_150299_b(String key) {
		INBT t = tagMap.get(key);
		return t == null ? 0 : t.func_74732_a();
	}

	public boolean func_74764_b(String key) {
		return tagMap.containsKey(key);
	}

	/** Type 99 means "any number". */
	public boolean func_150297_b(String key, int type) {
		int id = func_150299_b(key);
		if (id == type) return true;
		if (type != 99) return false;
		return id >= 1 && id <= 6;
	}

	@Nullable
	private NumberNBT number(String key) {
		INBT t = tagMap.get(key);
		return t instanceof NumberNBT ? (NumberNBT) t : null;
	}

	public byte func_74771_c(String key) {
		NumberNBT n = number(key);
		return n == null ? 0 : n.func_150290_f();
	}

	public short func_74765_d(String key) {
		NumberNBT n = number(key);
		return n == null ? 0 : n.func_150289_e();
	}

	public int func_74762_e(String key) {
		NumberNBT n = number(key);
		return n == null ? 0 : n.func_150287_d();
	}

	public long func_74763_f(String key) {
		NumberNBT n = number(key);
		return n == null ? 0L : n.func_150291_c();
	}

	public float func_74760_g(String key) {
		NumberNBT n = number(key);
		return n == null ? 0.0F : n.func_150288_h();
	}

	public String func_74779_i(String key) {
		INBT t = tagMap.get(key);
		return t instanceof StringNBT ? t.func_150285_a_() : "";
	}

	public CompoundNBT func_74775_l(String key) {
		INBT t = tagMap.get(key);
		return t instanceof CompoundNBT ? (CompoundNBT) t : new CompoundNBT();
	}

	public ListNBT func_150295_c(String key, int type) {
		INBT t = tagMap.get(key);
		if (t instanceof ListNBT) {
			ListNBT l = (ListNBT) t;
			if (l.isEmpty() || l.func_150303_d() == type) return l;
		}
		return new ListNBT();
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	public void func_82580_o(String key) {
		tagMap.remove(key);
	}

	@Override
	public CompoundNBT func_74737_b() {
		Map<String, INBT> copy = new LinkedHashMap<String, INBT>();
		for (Map.Entry<String, INBT> e : tagMap.entrySet()) copy.put(e.getKey(), e.getValue().func_74737_b());
		return new CompoundNBT(copy);
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof CompoundNBT && tagMap.equals(((CompoundNBT) o).tagMap));
	}

	@Override
	public int hashCode() {
		return tagMap.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		boolean first = true;
		for (Map.Entry<String, INBT> e : tagMap.entrySet()) {
			if (!first) sb.append(',');
			first = false;
			// Keys are printed bare here, while the game quotes and escapes a key holding
			// characters outside its plain-key set.
			sb.append(e.getKey()).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}
}
