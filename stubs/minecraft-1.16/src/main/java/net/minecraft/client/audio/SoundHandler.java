// Stand-in for Minecraft 1.16.5 / Forge: SoundHandler; records the sounds asked for, plays nothing. Not the real game.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler {
	private final List<ISound> played = new ArrayList<ISound>();

	/** play */
	public void func_147682_a(ISound sound) {
		played.add(sound);
	}
}
