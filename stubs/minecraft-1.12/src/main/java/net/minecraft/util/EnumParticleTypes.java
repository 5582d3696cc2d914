// Stand-in for Minecraft 1.12.2 / Forge: a particle kind (drawn by nothing here). Not the real game.
package net.minecraft.util;

public enum EnumParticleTypes {
	SPIT
}
