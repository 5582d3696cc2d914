// Stand-in for Minecraft 1.16.5 / Forge: an integer x/y/z triple (base of BlockPos). Not the real game.
package net.minecraft.util.math.vector;

public class Vector3i implements Comparable<Vector3i> {
	private int x;
	private int y;
	private int z;

	public Vector3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector3i(double x, double y, double z) {
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public int func_177958_n() {
		return x;
	}

	public int func_177956_o() {
		return y;
	}

	public int func_177952_p() {
		return z;
	}

	public double func_177951_i(Vector3i v) {
		return func_177954_c(v.x, v.y, v.z);
	}

	public double func_177954_c(double px, double py, double pz) {
		double dx = x - px;
		double dy = y - py;
		double dz = z - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Vector3i)) return false;
		Vector3i v = (Vector3i) o;
		return x == v.func_177958_n() && y == v.func_177956_o() && z == v.func_177952_p();
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	@Override
	public int compareTo(Vector3i v) {
		if (y != v.func_177956_o()) return y - v.func_177956_o();
		if (z != v.func_177952_p()) return z - v.func_177952_p();
		return x - v.func_177958_n();
	}

	@Override
	public String toString() {
		// Always prints the name Vector3i in this stub, even for a BlockPos, unlike Minecraft,
		// which prints the runtime class name, for example BlockPos{x=1, y=2, z=3}.
		return "Vector3i{x=" + x + ", y=" + y + ", z=" + z + "}";
	}
}
