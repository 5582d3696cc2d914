// Stand-in for Minecraft 1.16.5 / Forge: a placement with its configuration. Not the real game.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;

public class ConfiguredPlacement<DC extends IPlacementConfig> {
	private final Placement<DC> placement;
	private final DC config;

	public ConfiguredPlacement(Placement<DC> placement, DC config) {
		this.placement = placement;
		this.config = config;
	}

	/** Host: the positions this placement makes of one position. */
	public Stream<BlockPos> getPositions(Random rand, BlockPos pos) {
		return placement.getPositions(rand, config, pos);
	}

	@Override
	public String toString() {
		return placement + "(" + config + ")";
	}
}
