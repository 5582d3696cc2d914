// Stand-in for Minecraft 1.16.5 / Forge: Mixin's global property store (the launcher blackboard). Not the real game.
package net.minecraftforge.fml.loading;

import java.util.HashMap;
import java.util.Map;

import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

/** A plain map; the keys Mixin asks for are made from their names. */
public class MixinHostProperties implements IGlobalPropertyService {

	private static final Map<String, Key> keys = new HashMap<String, Key>();
	private static final Map<Key, Object> values = new HashMap<Key, Object>();

	static class Key implements IPropertyKey {
		final String name;

		Key(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	@Override
	public synchronized IPropertyKey resolveKey(String name) {
		Key key = keys.get(name);
		if (key == null) {
			key = new Key(name);
			keys.put(name, key);
		}
		return key;
	}

	@Override
	@SuppressWarnings("unchecked")
	public synchronized <T> T getProperty(IPropertyKey key) {
		return (T) values.get(key);
	}

	@Override
	public synchronized void setProperty(IPropertyKey key, Object value) {
		values.put((Key) key, value);
	}

	@Override
	@SuppressWarnings("unchecked")
	public synchronized <T> T getProperty(IPropertyKey key, T defaultValue) {
		Object value = values.get(key);
		return value != null ? (T) value : defaultValue;
	}

	@Override
	public synchronized String getPropertyString(IPropertyKey key, String defaultValue) {
		Object value = values.get(key);
		return value != null ? value.toString() : defaultValue;
	}
}
