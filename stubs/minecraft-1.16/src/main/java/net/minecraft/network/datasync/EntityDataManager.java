// Stand-in for Minecraft 1.16.5 / Forge: EntityDataManager, an entity's synced values by id with dirty tracking. Not the real game.
package net.minecraft.network.datasync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import net.minecraft.entity.Entity;

public class EntityDataManager {
	private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();

	private final Entity field_187233_b;
	/**
	 * The entries are held here without any lock, unlike the game, whose data manager guards
	 * registering, reading, changing and copying them with a read-write lock.
	 */
	private final Map<Integer, DataEntry<?>> field_187234_c = new TreeMap<>();
	private boolean field_187237_f;

	public EntityDataManager(Entity entity) {
		this.field_187233_b = entity;
	}

	/** Allocates the next free id for the class, after the ids of its superclasses. */
	public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer) {
		int id = 0;
		if (NEXT_ID.containsKey(clazz)) {
			id = NEXT_ID.get(clazz) + 1;
		} else {
			Class<?> c = clazz;
			while (c != null && c != Entity.class) {
				c = c.getSuperclass();
				if (NEXT_ID.containsKey(c)) {
					id = NEXT_ID.get(c) + 1;
					break;
				}
			}
		}
		if (id > 254) {
			throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
		}
		NEXT_ID.put(clazz, id);
		return serializer.func_187161_a(id);
	}

	public <T> void func_187214_a(DataParameter<T> key, T value) {
		int id = key.func_187155_a();
		if (id > 254) {
			throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
		}
		if (field_187234_c.containsKey(id)) {
			throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		}
		field_187234_c.put(id, new DataEntry<T>(key, value));
	}

	@SuppressWarnings("unchecked")
	private <T> DataEntry<T> getEntry(DataParameter<T> key) {
		DataEntry<?> entry = field_187234_c.get(key.func_187155_a());
		if (entry == null) {
			throw new IllegalArgumentException("Unknown data parameter " + key.func_187155_a() + " for " + field_187233_b);
		}
		return (DataEntry<T>) entry;
	}

	public <T> T func_187225_a(DataParameter<T> key) {
		return getEntry(key).func_187206_b();
	}

	public <T> void func_187227_b(DataParameter<T> key, T value) {
		DataEntry<T> entry = getEntry(key);
		if (!Objects.equals(value, entry.func_187206_b())) {
			entry.func_187210_a(value);
			field_187233_b.func_184206_a(key);
			entry.func_187208_a(true);
			field_187237_f = true;
		}
	}

	/** Copies of the changed entries; clears the dirty marks. Null when nothing changed. */
	public List<DataEntry<?>> func_187221_b() {
		List<DataEntry<?>> list = null;
		if (field_187237_f) {
			list = new ArrayList<>();
			for (DataEntry<?> entry : field_187234_c.values()) {
				if (entry.func_187209_c()) {
					entry.func_187208_a(false);
					list.add(entry.func_192735_d());
				}
			}
		}
		field_187237_f = false;
		return list;
	}

	/** Copies of all entries. Null when there are none. */
	public List<DataEntry<?>> func_187231_c() {
		if (field_187234_c.isEmpty()) {
			return null;
		}
		List<DataEntry<?>> list = new ArrayList<>();
		for (DataEntry<?> entry : field_187234_c.values()) {
			list.add(entry.func_192735_d());
		}
		return list;
	}

	/** Applies received entries (client side) to the registered entries with the same ids. */
	public void func_187218_a(List<DataEntry<?>> entries) {
		for (DataEntry<?> received : entries) {
			DataEntry<?> own = field_187234_c.get(received.func_187205_a().func_187155_a());
			if (own != null) {
				// The value is copied over without checking that both entries use the same
				// serializer, unlike the game, which throws IllegalStateException when they
				// differ.
				setFrom(own, received);
				field_187233_b.func_184206_a(own.func_187205_a());
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> void setFrom(DataEntry<T> target, DataEntry<?> source) {
		target.func_187210_a((T) source.func_187206_b());
	}

	public static class DataEntry<T> {
		private final DataParameter<T> field_187211_a;
		private T field_187212_b;
		private boolean field_187213_c;

		public DataEntry(DataParameter<T> key, T value) {
			this.field_187211_a = key;
			this.field_187212_b = value;
			this.field_187213_c = true;
		}

		public DataParameter<T> func_187205_a() {
			return field_187211_a;
		}

		public void func_187210_a(T value) {
			this.field_187212_b = value;
		}

		public T func_187206_b() {
			return field_187212_b;
		}

		public boolean func_187209_c() {
			return field_187213_c;
		}

		public void func_187208_a(boolean dirty) {
			this.field_187213_c = dirty;
		}

		public DataEntry<T> func_192735_d() {
			return new DataEntry<T>(field_187211_a, field_187211_a.func_187156_b().func_192717_a(field_187212_b));
		}
	}
}
