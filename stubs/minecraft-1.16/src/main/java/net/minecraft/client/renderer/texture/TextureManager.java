// Stand-in for Minecraft 1.16.5 / Forge: TextureManager; remembers the last bound texture, draws nothing. Not the real game.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/** bindTexture */
	public void func_110577_a(ResourceLocation resource) {
	}
}
