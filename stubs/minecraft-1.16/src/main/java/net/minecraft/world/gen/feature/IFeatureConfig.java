// Stand-in for Minecraft 1.16.5 / Forge: configuration of a feature (marker). Not the real game.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
}
