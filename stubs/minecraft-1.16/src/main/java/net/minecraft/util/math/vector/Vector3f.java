// Stand-in for Minecraft 1.16.5 / Forge: a mutable float x/y/z vector, also used as rotation axis. Not the real game.
package net.minecraft.util.math.vector;

public final class Vector3f {
	public static final Vector3f field_229178_a_ = new Vector3f(-1.0F, 0.0F, 0.0F);
	public static final Vector3f field_229179_b_ = new Vector3f(1.0F, 0.0F, 0.0F);
	public static final Vector3f field_229180_c_ = new Vector3f(0.0F, -1.0F, 0.0F);
	public static final Vector3f field_229181_d_ = new Vector3f(0.0F, 1.0F, 0.0F);
	public static final Vector3f field_229182_e_ = new Vector3f(0.0F, 0.0F, -1.0F);
	public static final Vector3f field_229183_f_ = new Vector3f(0.0F, 0.0F, 1.0F);

	private float x;
	private float y;
	private float z;

	public Vector3f() {
	}

	public Vector3f(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector3f(Vector3d v) {
		this((float) v.field_72450_a, (float) v.field_72448_b, (float) v.field_72449_c);
	}

	public float func_195899_a() {
		return x;
	}

	public float func_195900_b() {
		return y;
	}

	public float func_195902_c() {
		return z;
	}

	public void func_195898_a(float s) {
		x *= s;
		y *= s;
		z *= s;
	}

	public void func_195905_a(float nx, float ny, float nz) {
		x = nx;
		y = ny;
		z = nz;
	}

	public void func_229190_a_(float dx, float dy, float dz) {
		x += dx;
		y += dy;
		z += dz;
	}

	public void func_195897_a(Vector3f v) {
		x += v.x;
		y += v.y;
		z += v.z;
	}

	public float func_195903_b(Vector3f v) {
		return x * v.x + y * v.y + z * v.z;
	}

	public boolean func_229194_d_() {
		float len2 = x * x + y * y + z * z;
		if (len2 < 1.0E-5F) return false;
		float inv = (float) (1.0D / Math.sqrt(len2));
		func_195898_a(inv);
		return true;
	}

	public Vector3f func_229195_e_() {
		return new Vector3f(x, y, z);
	}

	public Quaternion func_229193_c_(float radians) {
		return new Quaternion(this, radians, false);
	}

	public Quaternion func_229187_a_(float degrees) {
		return new Quaternion(this, degrees, true);
	}

	public void func_214905_a(Quaternion q) {
		Quaternion r = new Quaternion(q);
		r.func_195890_a(new Quaternion(x, y, z, 0.0F));
		Quaternion c = new Quaternion(q);
		c.func_195892_e();
		r.func_195890_a(c);
		func_195905_a(r.func_195889_a(), r.func_195891_b(), r.func_195893_c());
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Vector3f)) return false;
		Vector3f v = (Vector3f) o;
		return Float.compare(v.x, x) == 0 && Float.compare(v.y, y) == 0 && Float.compare(v.z, z) == 0;
	}

	@Override
	public int hashCode() {
		return 31 * (31 * Float.floatToIntBits(x) + Float.floatToIntBits(y)) + Float.floatToIntBits(z);
	}

	@Override
	public String toString() {
		return "[" + x + ", " + y + ", " + z + "]";
	}
}
