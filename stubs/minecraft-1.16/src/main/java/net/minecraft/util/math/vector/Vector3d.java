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

	public Vector3d(Vector3f v) {
		this(v.func_195899_a(), v.func_195900_b(), v.func_195902_c());
	}

	public static Vector3d func_237489_a_(Vector3i v) {
		return new Vector3d(v.func_177958_n() + 0.5D, v.func_177956_o() + 0.5D, v.func_177952_p() + 0.5D);
	}

	public static Vector3d func_237491_b_(Vector3i v) {
		return new Vector3d(v.func_177958_n() + 0.5D, v.func_177956_o(), v.func_177952_p() + 0.5D);
	}

	public static Vector3d func_237492_c_(Vector3i v, double yOffset) {
		return new Vector3d(v.func_177958_n() + 0.5D, v.func_177956_o() + yOffset, v.func_177952_p() + 0.5D);
	}

	public double func_82615_a() {
		return field_72450_a;
	}

	public double func_82617_b() {
		return field_72448_b;
	}

	public double func_82616_c() {
		return field_72449_c;
	}

	public Vector3d func_72444_a(Vector3d v) {
		return new Vector3d(v.field_72450_a - field_72450_a, v.field_72448_b - field_72448_b, v.field_72449_c - field_72449_c);
	}

	public Vector3d func_72432_b() {
		double len = Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
		return len < 1.0E-4D ? field_186680_a : new Vector3d(field_72450_a / len, field_72448_b / len, field_72449_c / len);
	}

	public double func_72430_b(Vector3d v) {
		return field_72450_a * v.field_72450_a + field_72448_b * v.field_72448_b + field_72449_c * v.field_72449_c;
	}

	public Vector3d func_72431_c(Vector3d v) {
		return new Vector3d(field_72448_b * v.field_72449_c - field_72449_c * v.field_72448_b, field_72449_c * v.field_72450_a - field_72450_a * v.field_72449_c,
			field_72450_a * v.field_72448_b - field_72448_b * v.field_72450_a);
	}

	public Vector3d func_178788_d(Vector3d v) {
		return func_178786_a(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	public Vector3d func_178786_a(double x, double y, double z) {
		return func_72441_c(-x, -y, -z);
	}

	public Vector3d func_178787_e(Vector3d v) {
		return func_72441_c(v.field_72450_a, v.field_72448_b, v.field_72449_c);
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

	public Vector3d func_186678_a(double f) {
		return func_216372_d(f, f, f);
	}

	public Vector3d func_216371_e() {
		return func_186678_a(-1.0D);
	}

	public Vector3d func_216369_h(Vector3d v) {
		return func_216372_d(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	public Vector3d func_216372_d(double x, double y, double z) {
		return new Vector3d(field_72450_a * x, field_72448_b * y, field_72449_c * z);
	}

	public double func_72433_c() {
		return Math.sqrt(func_189985_c());
	}

	public double func_189985_c() {
		return field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c;
	}

	public Vector3d func_178789_a(float pitch) {
		double c = Math.cos(pitch);
		double s = Math.sin(pitch);
		return new Vector3d(field_72450_a, field_72448_b * c + field_72449_c * s, field_72449_c * c - field_72448_b * s);
	}

	public Vector3d func_178785_b(float yaw) {
		double c = Math.cos(yaw);
		double s = Math.sin(yaw);
		return new Vector3d(field_72450_a * c + field_72449_c * s, field_72448_b, field_72449_c * c - field_72450_a * s);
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
