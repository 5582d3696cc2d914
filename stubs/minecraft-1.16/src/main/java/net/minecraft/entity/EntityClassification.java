// Stand-in for Minecraft 1.16.5 / Forge: spawn category of an entity type. Not the real game.
package net.minecraft.entity;

public enum EntityClassification {
	MONSTER("monster", 70, false, false),
	MISC("misc", -1, true, true);

	/**
	 * The arguments are dropped here; the real enum keeps them.
	 */
	EntityClassification(String name, int maxNumberOfCreature, boolean isPeacefulCreature, boolean isAnimal) {
	}
}
