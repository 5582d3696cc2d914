// Stand-in for Minecraft 1.12.2 / Forge: a thing that a registry holds under its registry name. Not the real game.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
	ResourceLocation getRegistryName();

	@SuppressWarnings("unchecked")
	abstract class Impl<T> implements IForgeRegistryEntry<T> {
		private ResourceLocation registryName;

		/** A name without a domain takes the domain of the mod being loaded. */
		public final T setRegistryName(String name) {
			String domain = Loader.activeModId;
			return setRegistryName(new ResourceLocation(name.contains(":") || domain == null ? name : domain + ":" + name));
		}

		public final T setRegistryName(ResourceLocation name) {
			// A name can be replaced here, while Forge throws when one is already set.
			this.registryName = name;
			return (T) this;
		}

		@Override
		public final ResourceLocation getRegistryName() {
			return registryName;
		}
	}
}
