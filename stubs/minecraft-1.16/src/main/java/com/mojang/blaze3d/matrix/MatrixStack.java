// Stand-in for Minecraft 1.16.5 / Forge: MatrixStack, a stack of 4x4 pose matrices (translate, scale, rotate). Not the real game.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
	private final Deque<Entry> stack = new ArrayDeque<Entry>();

	/** A new stack holds one identity entry. */
	public MatrixStack() {
		Matrix4f identity = new Matrix4f();
		identity.func_226591_a_();
		stack.addLast(new Entry(identity));
	}

	/** translate */
	public void func_227861_a_(double x, double y, double z) {
		stack.getLast().pose.func_226595_a_(Matrix4f.func_226599_b_((float) x, (float) y, (float) z));
	}

	/** scale */
	public void func_227862_a_(float x, float y, float z) {
		stack.getLast().pose.func_226595_a_(Matrix4f.func_226593_a_(x, y, z));
	}

	/** rotate by a quaternion */
	public void func_227863_a_(Quaternion rotation) {
		stack.getLast().pose.func_226596_a_(rotation);
	}

	/** push: the new top starts as a copy of the old one */
	public void func_227860_a_() {
		stack.addLast(new Entry(stack.getLast().pose.func_226601_d_()));
	}

	/** pop */
	public void func_227865_b_() {
		if (stack.size() <= 1) {
			throw new IllegalStateException("pop on a matrix stack with a single entry");
		}
		stack.removeLast();
	}

	/** getLast */
	public Entry func_227866_c_() {
		return stack.getLast();
	}

	/**
	 * Entries hold only the pose here, while the game's entries also hold a normal matrix.
	 */
	public static final class Entry {
		private final Matrix4f pose;

		Entry(Matrix4f pose) {
			this.pose = pose;
		}

		/** getMatrix: the pose matrix of this entry */
		public Matrix4f func_227870_a_() {
			return pose;
		}
	}
}
