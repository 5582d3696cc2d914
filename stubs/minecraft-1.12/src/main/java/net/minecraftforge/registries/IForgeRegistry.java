// Stand-in for Minecraft 1.12.2 / Forge: a registry that events fill. Not the real game.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V extends IForgeRegistryEntry<V>> {
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public void register(V value) {
		if (value.getRegistryName() == null)
			throw new IllegalArgumentException("Registering an entry without a registry name: " + value);
		if (entries.putIfAbsent(value.getRegistryName(), value) != null)
			throw new IllegalArgumentException("Registering " + value.getRegistryName() + " twice");
		// As in Forge, the game's own item registry (read when a stack is loaded from NBT) is this one.
		if (value instanceof net.minecraft.item.Item)
			net.minecraft.item.Item.field_150901_e.func_177775_a(entries.size(), value.getRegistryName(), (net.minecraft.item.Item) value);
	}

	@SuppressWarnings("unchecked")
	public void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	public V getValue(ResourceLocation name) {
		return entries.get(name);
	}

	public Collection<V> getValuesCollection() {
		return entries.values();
	}
}
