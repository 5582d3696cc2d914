// Stand-in for Minecraft 1.12.2 / Forge: a registry of things by name and by number. Not the real game.
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegistryNamespaced<K, V> {
	private final Map<K, V> byName = new HashMap<>();
	private final List<V> byId = new ArrayList<>();

	public void func_177775_a(int id, K key, V value) {
		byName.put(key, value);
		while (byId.size() <= id)
			byId.add(null);
		byId.set(id, value);
	}

	public V func_82594_a(K key) {
		return byName.get(key);
	}

	public int func_148757_b(V value) {
		// Uses equals here; the game uses identity.
		return byId.indexOf(value);
	}

	public V func_148754_a(int id) {
		return id >= 0 && id < byId.size() ? byId.get(id) : null;
	}
}
