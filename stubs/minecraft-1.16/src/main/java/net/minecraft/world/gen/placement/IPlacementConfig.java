// Stand-in for Minecraft 1.16.5 / Forge: configuration of a placement (marker). Not the real game.
package net.minecraft.world.gen.placement;

public interface IPlacementConfig {
}
