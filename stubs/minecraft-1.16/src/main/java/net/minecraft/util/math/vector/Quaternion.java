// Stand-in for Minecraft 1.16.5 / Forge: a mutable rotation quaternion. Not the real game.
package net.minecraft.util.math.vector;

public final class Quaternion {
	private float x;
	private float y;
	private float z;
	private float w;

	public Quaternion(float x, float y, float z, float w) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
	}

	public Quaternion(Vector3f axis, float angle, boolean degrees) {
		if (degrees) angle *= (float) (Math.PI / 180.0D);
		float s = (float) Math.sin(angle / 2.0F);
		this.x = axis.func_195899_a() * s;
		this.y = axis.func_195900_b() * s;
		this.z = axis.func_195902_c() * s;
		this.w = (float) Math.cos(angle / 2.0F);
	}

	/** Euler angles (x, then y, then z). */
	public Quaternion(float ax, float ay, float az, boolean degrees) {
		if (degrees) {
			ax *= (float) (Math.PI / 180.0D);
			ay *= (float) (Math.PI / 180.0D);
			az *= (float) (Math.PI / 180.0D);
		}
		float sx = (float) Math.sin(0.5F * ax), cx = (float) Math.cos(0.5F * ax);
		float sy = (float) Math.sin(0.5F * ay), cy = (float) Math.cos(0.5F * ay);
		float sz = (float) Math.sin(0.5F * az), cz = (float) Math.cos(0.5F * az);
		this.x = sx * cy * cz + cx * sy * sz;
		this.y = cx * sy * cz - sx * cy * sz;
		this.z = sx * sy * cz + cx * cy * sz;
		this.w = cx * cy * cz - sx * sy * sz;
	}

	public float func_195889_a() {
		return x;
	}

	public float func_195891_b() {
		return y;
	}

	public float func_195893_c() {
		return z;
	}

	public float func_195894_d() {
		return w;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Quaternion)) return false;
		Quaternion q = (Quaternion) o;
		return Float.compare(q.x, x) == 0 && Float.compare(q.y, y) == 0 && Float.compare(q.z, z) == 0 && Float.compare(q.w, w) == 0;
	}

	@Override
	public int hashCode() {
		return 31 * (31 * (31 * Float.floatToIntBits(x) + Float.floatToIntBits(y)) + Float.floatToIntBits(z)) + Float.floatToIntBits(w);
	}

	@Override
	public String toString() {
		return "Quaternion[" + w + " + " + x + "i + " + y + "j + " + z + "k]";
	}
}
