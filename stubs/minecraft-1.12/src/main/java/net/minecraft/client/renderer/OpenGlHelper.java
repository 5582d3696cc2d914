// Stand-in for Minecraft 1.12.2 / Forge: the drawing helpers (nothing is drawn here). Not the real game.
package net.minecraft.client.renderer;

public class OpenGlHelper {
	public static int field_77476_b = 33985;

	/**
	 * Empty: no lightmap coordinates are set, unlike the game.
	 */
	public static void func_77475_a(int target, float s, float t) {
	}
}
