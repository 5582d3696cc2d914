// Stand-in for Minecraft 1.12.2 / Forge: the block texture atlas, by sprite name. Not the real game.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

public class TextureMap {
	private final Map<String, TextureAtlasSprite> sprites = new HashMap<>();

	public TextureAtlasSprite func_110572_b(String name) {
		// An unknown name gets a new sprite; the game returns its missing-texture sprite.
		return sprites.computeIfAbsent(name, TextureAtlasSprite::new);
	}
}
