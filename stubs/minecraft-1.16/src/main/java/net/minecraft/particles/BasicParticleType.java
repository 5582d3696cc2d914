// Stand-in for Minecraft 1.16.5 / Forge: a particle kind without parameters (it is its own data). Not the real game.
package net.minecraft.particles;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
	public BasicParticleType(boolean alwaysShow) {
		super(alwaysShow);
	}
}
