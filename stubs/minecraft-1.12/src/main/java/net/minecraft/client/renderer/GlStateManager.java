// Stand-in for Minecraft 1.12.2 / Forge: the drawing state (nothing is drawn here, so it keeps none). Not the real game.
package net.minecraft.client.renderer;

/**
 * All methods are empty, so no OpenGL state is set, unlike the game.
 */
public class GlStateManager {
	public static void func_179094_E() {
	}

	public static void func_179121_F() {
	}

	public static void func_179109_b(float x, float y, float z) {
	}

	public static void func_179137_b(double x, double y, double z) {
	}

	public static void func_179131_c(float red, float green, float blue, float alpha) {
	}

	public static void func_179147_l() {
	}

	public static void func_187401_a(SourceFactor src, DestFactor dst) {
	}

	public static void func_187428_a(SourceFactor src, DestFactor dst, SourceFactor srcAlpha, DestFactor dstAlpha) {
	}

	public enum SourceFactor {
		ONE, SRC_ALPHA
	}

	public enum DestFactor {
		ZERO, ONE_MINUS_SRC_ALPHA
	}
}
