// Stand-in for Minecraft 1.16.5 / Forge: an integer x/y/z triple (base of BlockPos). Not the real game.
package net.minecraft.util.math.vector;

public class Vector3i implements Comparable<Vector3i> {
	public static final Vector3i field_177959_e = new Vector3i(0, 0, 0);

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

	protected void func_223471_o(int x) {
		this.x = x;
	}

	protected void func_185336_p(int y) {
		this.y = y;
	}

	protected void func_223472_q(int z) {
		this.z = z;
	}

	public Vector3i func_177955_d(Vector3i v) {
		return new Vector3i(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x);
	}

	public boolean func_218141_a(Vector3i v, double distance) {
		return func_177954_c(v.x, v.y, v.z) < distance * distance;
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

	/** Distance squared from the centre of this position to the given point. */
	public double func_218138_a(double px, double py, double pz, boolean useCenter) {
		double o = useCenter ? 0.5D : 0.0D;
		double dx = x + o - px;
		double dy = y + o - py;
		double dz = z + o - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	public int func_218139_n(Vector3i v) {
		return Math.abs(v.x - x) + Math.abs(v.y - y) + Math.abs(v.z - z);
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
		return "Vector3i{x=" + x + ", y=" + y + ", z=" + z + "}";
	}
}
