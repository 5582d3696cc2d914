// Stand-in for Minecraft 1.16.5 / Forge: an immutable double x/y/z vector. Not the real game.
package net.minecraft.util.math.vector;

public class Vector3d {
	public static final Vector3d field_186680_a = new Vector3d(0.0D, 0.0D, 0.0D);

	public final double field_72450_a;
	public final double field_72448_b;
	public final double field_72449_c;

	public Vector3d(double x, double y, double z) {
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	public Vector3d func_72441_c(double x, double y, double z) {
		return new Vector3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
	}

	public double func_72438_d(Vector3d v) {
		return Math.sqrt(func_72436_e(v));
	}

	public double func_72436_e(Vector3d v) {
		return func_186679_c(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	public double func_186679_c(double x, double y, double z) {
		double dx = x - field_72450_a;
		double dy = y - field_72448_b;
		double dz = z - field_72449_c;
		return dx * dx + dy * dy + dz * dz;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Vector3d)) return false;
		Vector3d v = (Vector3d) o;
		return Double.compare(v.field_72450_a, field_72450_a) == 0 && Double.compare(v.field_72448_b, field_72448_b) == 0 && Double.compare(v.field_72449_c, field_72449_c) == 0;
	}

	@Override
	public int hashCode() {
		// Hash values here differ from Minecraft's, which folds each coordinate's bits to an int
		// before combining them; equal vectors still hash alike.
		long h = Double.doubleToLongBits(field_72450_a);
		h = 31 * h + Double.doubleToLongBits(field_72448_b);
		h = 31 * h + Double.doubleToLongBits(field_72449_c);
		return (int) (h ^ (h >>> 32));
	}

	@Override
	public String toString() {
		return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
	}
}
