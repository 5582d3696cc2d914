// Stand-in for Minecraft 1.16.5 / Forge: something that can be put into a Forge registry under a name. Not the real game.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
	V setRegistryName(ResourceLocation name);

	ResourceLocation getRegistryName();
}
