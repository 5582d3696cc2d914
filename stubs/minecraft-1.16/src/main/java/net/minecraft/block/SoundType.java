// Stand-in for Minecraft 1.16.5 / Forge: the set of sounds a block makes. Not the real game.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundType {
	/** STONE */
	public static final SoundType field_185851_d = of("stone");
	/** METAL */
	public static final SoundType field_185852_e = of("metal");

	/**
	 * Ignores its arguments; the game's SoundType keeps them.
	 */
	public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
	}

	private static SoundType of(String name) {
		return new SoundType(1.0F, 1.0F, sound(name, "break"), sound(name, "step"), sound(name, "place"), sound(name, "hit"), sound(name, "fall"));
	}

	private static SoundEvent sound(String name, String action) {
		return new SoundEvent(new ResourceLocation("minecraft", "block." + name + "." + action));
	}
}
