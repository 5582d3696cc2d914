// Stand-in for Minecraft 1.12.2 / Forge: an advancement. Not the real game.
package net.minecraft.advancements;

import net.minecraft.util.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;

	public Advancement(ResourceLocation id) {
		this.id = id;
	}

	public ResourceLocation func_192067_g() {
		return id;
	}
}
