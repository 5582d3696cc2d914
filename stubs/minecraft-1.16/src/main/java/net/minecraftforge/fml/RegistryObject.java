// Stand-in for Minecraft 1.16.5 / Forge: a reference to a registry entry, filled when its registry event fires. Not the real game.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public final class RegistryObject<T extends IForgeRegistryEntry<? super T>> implements Supplier<T> {
	private final ResourceLocation name;
	private T value;

	private RegistryObject(ResourceLocation name) {
		this.name = name;
	}

	/** host: an empty reference, filled later by updateReference. */
	public static <U extends IForgeRegistryEntry<? super U>> RegistryObject<U> empty(ResourceLocation name) {
		return new RegistryObject<>(name);
	}

	/** host: looks the name up in the registry and keeps what is there. */
	@SuppressWarnings("unchecked")
	public void updateReference(IForgeRegistry<?> registry) {
		// Forge checks containsKey first, so a missing name stays empty.
		value = (T) registry.getValue(name);
	}

	@Override
	public T get() {
		if (value == null) {
			throw new NullPointerException("Registry Object not present: " + name);
		}
		return value;
	}

	public ResourceLocation getId() {
		return name;
	}

	public boolean isPresent() {
		return value != null;
	}
}
