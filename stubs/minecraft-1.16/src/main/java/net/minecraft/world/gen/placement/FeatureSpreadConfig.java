// Stand-in for Minecraft 1.16.5 / Forge: count configuration of a placement (value holder). Not the real game.
package net.minecraft.world.gen.placement;

public class FeatureSpreadConfig implements IPlacementConfig {
	final int count;

	public FeatureSpreadConfig(int count) {
		this.count = count;
	}

	@Override
	public String toString() {
		return "FeatureSpreadConfig[" + count + "]";
	}
}
