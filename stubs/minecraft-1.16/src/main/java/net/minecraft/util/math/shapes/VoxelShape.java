// Stand-in for Minecraft 1.16.5 / Forge: a block shape, kept as a list of boxes. Not the real game.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
	private final List<AxisAlignedBB> boxes;

	protected VoxelShape(List<AxisAlignedBB> boxes) {
		this.boxes = Collections.unmodifiableList(new ArrayList<AxisAlignedBB>(boxes));
	}

	@Override
	public String toString() {
		return "VoxelShape" + boxes;
	}
}
