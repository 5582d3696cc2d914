// Stand-in for Minecraft 1.16.5 / Forge: ISound, a sound to be played. Not the real game.
package net.minecraft.client.audio;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public interface ISound {
	SoundEvent getSoundEvent(); // host

	/** getCategory */
	SoundCategory func_184365_d();

	/** getVolume */
	float func_147653_e();

	/** getPitch */
	float func_147655_f();
}
