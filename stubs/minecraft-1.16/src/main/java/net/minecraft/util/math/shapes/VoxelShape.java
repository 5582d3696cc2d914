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

	public boolean func_197766_b() {
		return boxes.isEmpty();
	}

	public List<AxisAlignedBB> func_197756_d() {
		return boxes;
	}

	public AxisAlignedBB func_197752_a() {
		if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
		AxisAlignedBB r = boxes.get(0);
		for (int i = 1; i < boxes.size(); i++) r = r.func_111270_a(boxes.get(i));
		return r;
	}

	public VoxelShape func_197751_a(double x, double y, double z) {
		List<AxisAlignedBB> moved = new ArrayList<AxisAlignedBB>();
		for (AxisAlignedBB b : boxes) moved.add(b.func_72317_d(x, y, z));
		return new VoxelShape(moved);
	}

	@Override
	public String toString() {
		return "VoxelShape" + boxes;
	}
}
