// Stand-in for Minecraft 1.12.2 / Forge: a sprite on a texture atlas. Not the real game.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
	private final String name;

	protected TextureAtlasSprite(String name) {
		this.name = name;
	}
}
