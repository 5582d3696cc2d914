// Stand-in for Minecraft 1.16.5 / Forge: a named sound. Not the real game.
package net.minecraft.util;

public class SoundEvent extends net.minecraftforge.registries.ForgeRegistryEntry<SoundEvent> {
	private final ResourceLocation field_187506_b;

	public SoundEvent(ResourceLocation name) {
		this.field_187506_b = name;
	}

	@Override
	public String toString() {
		return "SoundEvent[" + field_187506_b + "]";
	}
}
