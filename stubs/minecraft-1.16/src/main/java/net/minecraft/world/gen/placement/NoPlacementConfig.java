// Stand-in for Minecraft 1.16.5 / Forge: empty placement configuration. Not the real game.
package net.minecraft.world.gen.placement;

public class NoPlacementConfig implements IPlacementConfig {
	/** INSTANCE */
	public static final NoPlacementConfig field_236556_b_ = new NoPlacementConfig();

	@Override
	public String toString() {
		return "NoPlacementConfig";
	}
}
