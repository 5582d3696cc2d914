// Stand-in for Minecraft 1.12.2 / Forge: a model name with its variant. Not the real game.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	private final String variant;

	public ModelResourceLocation(String name, String variant) {
		super(name);
		// The variant is kept as given; the game lowercases it.
		this.variant = variant;
	}

	public ModelResourceLocation(ResourceLocation location, String variant) {
		this(location.toString(), variant);
	}

	@Override
	public String toString() {
		return super.toString() + "#" + variant;
	}
}
