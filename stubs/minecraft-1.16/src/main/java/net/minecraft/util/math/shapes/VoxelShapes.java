// Stand-in for Minecraft 1.16.5 / Forge: factory for block shapes (empty, full cube, boxes, union). Not the real game.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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

	public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return func_197881_a(new AxisAlignedBB(x1, y1, z1, x2, y2, z2));
	}

	public static VoxelShape func_197881_a(AxisAlignedBB box) {
		return new VoxelShape(Collections.singletonList(box));
	}

	public static VoxelShape func_197872_a(VoxelShape a, VoxelShape b) {
		List<AxisAlignedBB> all = new ArrayList<AxisAlignedBB>(a.func_197756_d());
		all.addAll(b.func_197756_d());
		return new VoxelShape(all);
	}

	public static VoxelShape func_216384_a(VoxelShape first, VoxelShape... others) {
		VoxelShape r = first;
		for (VoxelShape s : others) r = func_197872_a(r, s);
		return r;
	}
}
