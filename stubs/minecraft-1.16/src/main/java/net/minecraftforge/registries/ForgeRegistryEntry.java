// Stand-in for Minecraft 1.16.5 / Forge: base class of registry entries, keeps the registry name. Not the real game.
package net.minecraftforge.registries;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	@SuppressWarnings("unchecked")
	@Override
	public final V setRegistryName(ResourceLocation name) {
		if (registryName != null) {
			throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
		}
		registryName = name;
		return (V) this;
	}

	public final V setRegistryName(String name) {
		return setRegistryName(name.indexOf(':') >= 0 ? new ResourceLocation(name) : new ResourceLocation("minecraft", name));
	}

	public final V setRegistryName(String modID, String name) {
		return setRegistryName(new ResourceLocation(modID, name));
	}

	@Override
	public final ResourceLocation getRegistryName() {
		return registryName;
	}

	/** The V of the nearest ForgeRegistryEntry<V> superclass, as a raw class. */
	@SuppressWarnings("unchecked")
	@Override
	public final Class<V> getRegistryType() {
		for (Class<?> c = getClass(); c != null && c != ForgeRegistryEntry.class; c = c.getSuperclass()) {
			Type sup = c.getGenericSuperclass();
			if (sup instanceof ParameterizedType && ((ParameterizedType) sup).getRawType() == ForgeRegistryEntry.class) {
				Type arg = ((ParameterizedType) sup).getActualTypeArguments()[0];
				if (arg instanceof ParameterizedType) {
					arg = ((ParameterizedType) arg).getRawType();
				}
				if (arg instanceof Class) {
					return (Class<V>) arg;
				}
			}
		}
		return (Class<V>) getClass();
	}
}
