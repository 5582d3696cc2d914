// Stand-in for Minecraft 1.12.2 / Forge: plays sounds (nothing is played here). Not the real game.
package net.minecraft.client.audio;

public class SoundHandler {
	public void func_147682_a(ISound sound) {
	}
}
