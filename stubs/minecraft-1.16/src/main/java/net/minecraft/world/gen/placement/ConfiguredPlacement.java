// Stand-in for Minecraft 1.16.5 / Forge: a placement with its configuration (value holder). Not the real game.
package net.minecraft.world.gen.placement;

public class ConfiguredPlacement<DC extends IPlacementConfig> {
	private final Placement<DC> placement;
	private final DC config;

	public ConfiguredPlacement(Placement<DC> placement, DC config) {
		this.placement = placement;
		this.config = config;
	}

	@Override
	public String toString() {
		return placement + "(" + config + ")";
	}
}
