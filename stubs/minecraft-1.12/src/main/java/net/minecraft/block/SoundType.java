// Stand-in for Minecraft 1.12.2 / Forge: the sounds a block makes (played by nothing here). Not the real game.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185851_d = new SoundType();
	public static final SoundType field_185852_e = new SoundType();
}
