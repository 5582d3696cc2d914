// Stand-in for Minecraft 1.16.5 / Forge: the vanilla particle kinds the project spawns. Not the real game.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197623_p = register("entity_effect");
	public static final BasicParticleType field_197624_q = register("explosion_emitter");

	private static BasicParticleType register(String name) {
		BasicParticleType t = new BasicParticleType(false);
		t.setRegistryName("minecraft", name);
		return t;
	}
}
