// Stand-in for Minecraft 1.16.5 / Forge: a registered particle kind. Not the real game.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
	/**
	 * alwaysShow is dropped here; the game keeps it.
	 */
	public ParticleType(boolean alwaysShow) {
	}
}
