// Stand-in for Minecraft 1.16.5 / Forge: an interned (registry id, element id) key, so keys can be compared with ==. Not the real game.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.registry.Registry;

public class RegistryKey<T> {
	private static final Map<String, RegistryKey<?>> INTERNED = new HashMap<String, RegistryKey<?>>();

	private final ResourceLocation registryName;
	private final ResourceLocation location;

	private RegistryKey(ResourceLocation registryName, ResourceLocation location) {
		this.registryName = registryName;
		this.location = location;
	}

	public static <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends Registry<T>> registryKey, ResourceLocation location) {
		return create(registryKey.location, location);
	}

	public static <T> RegistryKey<Registry<T>> func_240904_a_(ResourceLocation location) {
		return create(new ResourceLocation("minecraft", "root"), location);
	}

	@SuppressWarnings("unchecked")
	private static synchronized <T> RegistryKey<T> create(ResourceLocation parent, ResourceLocation location) {
		String id = (parent + ":" + location).intern();
		RegistryKey<?> key = INTERNED.get(id);
		if (key == null) {
			key = new RegistryKey<T>(parent, location);
			INTERNED.put(id, key);
		}
		return (RegistryKey<T>) key;
	}

	public ResourceLocation func_240901_a_() {
		return location;
	}

	@Override
	public String toString() {
		return "ResourceKey[" + registryName + " / " + location + "]";
	}
}
