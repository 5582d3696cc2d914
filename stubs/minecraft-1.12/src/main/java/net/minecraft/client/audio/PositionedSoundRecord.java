// Stand-in for Minecraft 1.12.2 / Forge: a sound to play at a place or in the interface. Not the real game.
package net.minecraft.client.audio;

import net.minecraft.util.SoundEvent;

public class PositionedSoundRecord implements ISound {
	public final SoundEvent sound;
	public final float pitch;

	private PositionedSoundRecord(SoundEvent sound, float pitch) {
		this.sound = sound;
		this.pitch = pitch;
	}

	public static PositionedSoundRecord func_184371_a(SoundEvent sound, float pitch) {
		return new PositionedSoundRecord(sound, pitch);
	}
}
