// Stand-in for Minecraft 1.16.5 / Forge: LightTexture, packing of block and sky light. Not the real game.
package net.minecraft.client.renderer;

public class LightTexture {
	/** packLight: block light in bits 4-7, sky light in bits 20-23 */
	public static int func_228451_a_(int blockLight, int skyLight) {
		return blockLight << 4 | skyLight << 20;
	}
}
