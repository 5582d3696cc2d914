// Stand-in for Minecraft 1.12.2 / Forge: the packet that plays a sound on the client. Not the real game.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class SPacketSoundEffect implements Packet {
	public final SoundEvent sound;
	public final SoundCategory category;
	public final double x, y, z;
	public final float volume, pitch;

	public SPacketSoundEffect(SoundEvent sound, SoundCategory category, double x, double y, double z, float volume, float pitch) {
		this.sound = sound;
		this.category = category;
		// Kept as doubles here; the real packet rounds positions to eighths of a block.
		this.x = x;
		this.y = y;
		this.z = z;
		this.volume = volume;
		this.pitch = pitch;
	}
}
