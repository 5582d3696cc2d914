// Stand-in for Minecraft 1.12.2 / Forge: the packet that shows particles on the client. Not the real game.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.util.EnumParticleTypes;

public class SPacketParticles implements Packet {
	public final EnumParticleTypes particle;
	public final float x, y, z;
	public final int count;

	/**
	 * Long distance, offsets, speed and arguments are dropped here, unlike the real packet.
	 */
	public SPacketParticles(EnumParticleTypes particle, boolean longDistance, float x, float y, float z, float xOffset, float yOffset, float zOffset, float speed, int count, int... arguments) {
		this.particle = particle;
		this.x = x;
		this.y = y;
		this.z = z;
		this.count = count;
	}
}
