// Stand-in for Minecraft 1.16.5 / Forge: factory for block shapes (empty, full cube, boxes, union). Not the real game.
package net.minecraft.util.math.shapes;

import java.util.Collections;
import net.minecraft.util.math.AxisAlignedBB;

public final class VoxelShapes {
	private static final VoxelShape EMPTY = new VoxelShape(Collections.<AxisAlignedBB>emptyList());
	private static final VoxelShape FULL_CUBE = new VoxelShape(Collections.singletonList(new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D)));

	public static VoxelShape func_197880_a() {
		return EMPTY;
	}

	public static VoxelShape func_197868_b() {
		return FULL_CUBE;
	}

	/**
	 * Unlike the game, a flat box stays non-empty.
	 */
	public static VoxelShape func_197881_a(AxisAlignedBB box) {
		return new VoxelShape(Collections.singletonList(box));
	}
}
