// Stand-in for Minecraft 1.16.5 / Forge: a registry keeping name -> entry and entry -> name. Not the real game.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final ResourceLocation name;
	private final Class<V> superType;
	private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

	public ForgeRegistry(ResourceLocation name, Class<V> superType) {
		this.name = name;
		this.superType = superType;
	}

	public ResourceLocation getRegistryName() {
		return name;
	}

	@Override
	public Class<V> getRegistrySuperType() {
		return superType;
	}

	@Override
	public synchronized void register(V value) {
		ResourceLocation key = value.getRegistryName();
		if (key == null) {
			throw new IllegalArgumentException("Can't use a null-name for the registry " + name + ", object " + value);
		}
		// This stub throws on any repeated name or object. Forge lets registries that allow
		// overrides replace the entry under an existing name, and it only warns when the same
		// object is registered again under its own name.
		if (byName.containsKey(key)) {
			throw new IllegalArgumentException("The name " + key + " has been registered twice in " + name);
		}
		if (byValue.containsKey(value)) {
			throw new IllegalArgumentException("The object " + value + " has been registered twice in " + name);
		}
		byName.put(key, value);
		byValue.put(value, key);
	}

	@Override
	public synchronized boolean containsKey(ResourceLocation key) {
		return byName.containsKey(key);
	}

	@Override
	public synchronized V getValue(ResourceLocation key) {
		return byName.get(key);
	}

	@Override
	public synchronized ResourceLocation getKey(V value) {
		return byValue.get(value);
	}

	public synchronized Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(new LinkedHashSet<>(byName.keySet()));
	}

	public synchronized Collection<V> getValues() {
		return Collections.unmodifiableList(new ArrayList<>(byName.values()));
	}

	@Override
	public Iterator<V> iterator() {
		return getValues().iterator();
	}
}
