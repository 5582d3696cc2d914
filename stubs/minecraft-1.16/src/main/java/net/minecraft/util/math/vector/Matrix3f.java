// Stand-in for Minecraft 1.16.5 / Forge: a mutable 3x3 float matrix (normal matrix). Not the real game.
package net.minecraft.util.math.vector;

public final class Matrix3f {
	final float[] m = new float[9];

	public Matrix3f() {
	}

	public Matrix3f(Matrix3f o) {
		System.arraycopy(o.m, 0, m, 0, 9);
	}

	public Matrix3f(Quaternion q) {
		Matrix4f r = new Matrix4f(q);
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) m[i * 3 + j] = r.get(i, j);
		}
	}

	public void func_226119_c_() {
		for (int i = 0; i < 9; i++) m[i] = (i % 4 == 0) ? 1.0F : 0.0F;
	}

	public void func_226118_b_(Matrix3f o) {
		float[] r = new float[9];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				float s = 0.0F;
				for (int k = 0; k < 3; k++) s += m[i * 3 + k] * o.m[k * 3 + j];
				r[i * 3 + j] = s;
			}
		}
		System.arraycopy(r, 0, m, 0, 9);
	}

	public void func_226115_a_(Quaternion q) {
		func_226118_b_(new Matrix3f(q));
	}

	public Matrix3f func_226121_d_() {
		return new Matrix3f(this);
	}
}
