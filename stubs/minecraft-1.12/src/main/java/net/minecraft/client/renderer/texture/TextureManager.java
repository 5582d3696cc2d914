// Stand-in for Minecraft 1.12.2 / Forge: binds textures (nothing is drawn here). Not the real game.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/**
	 * Empty: no texture is loaded or bound, unlike the game.
	 */
	public void func_110577_a(ResourceLocation texture) {
	}
}
