// Stand-in for Minecraft 1.16.5 / Forge: a particle kind without parameters (it is its own data). Not the real game.
package net.minecraft.particles;

import net.minecraft.network.PacketBuffer;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
	public BasicParticleType(boolean alwaysShow) {
		super(alwaysShow);
	}

	@Override
	public BasicParticleType func_197554_b() {
		return this;
	}

	@Override
	public void func_197553_a(PacketBuffer buffer) {
	}

	@Override
	public String func_197555_a() {
		return String.valueOf(getRegistryName());
	}
}
