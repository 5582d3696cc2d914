// Stand-in for Minecraft 1.16.5 / Forge: SimpleSound, a plain sound event with category, volume and pitch. Not the real game.
package net.minecraft.client.audio;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class SimpleSound implements ISound {
	/**
	 * Keeps none of its arguments.
	 */
	public SimpleSound(SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	/** master: a UI sound in the MASTER category at volume 0.25 */
	public static SimpleSound func_184371_a(SoundEvent sound, float pitch) {
		return new SimpleSound(sound, SoundCategory.MASTER, 0.25F, pitch);
	}
}
