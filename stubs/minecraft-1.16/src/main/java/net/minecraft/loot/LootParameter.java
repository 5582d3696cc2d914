// Stand-in for Minecraft 1.16.5 / Forge: LootParameter, the key of one value in a loot context. Not the real game.
package net.minecraft.loot;

import net.minecraft.util.ResourceLocation;

public class LootParameter<T> {
	private final ResourceLocation field_216248_a;

	public LootParameter(ResourceLocation id) {
		this.field_216248_a = id;
	}

	@Override
	public String toString() {
		return "<parameter " + field_216248_a + ">";
	}
}
