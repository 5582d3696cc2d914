// Stand-in for Minecraft 1.16.5 / Forge: a particle kind plus its parameters. Not the real game.
package net.minecraft.particles;

import net.minecraft.network.PacketBuffer;

public interface IParticleData {
	ParticleType<?> func_197554_b();

	void func_197553_a(PacketBuffer buffer);

	String func_197555_a();
}
