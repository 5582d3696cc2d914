// Stand-in for Minecraft 1.16.5 / Forge: game mode of a player. Not the real game.
package net.minecraft.world;

/**
 * Unlike the game, this stub has no ADVENTURE (2) or NOT_SET (-1).
 */
public enum GameType {
	SURVIVAL(0, "survival"),
	CREATIVE(1, "creative"),
	SPECTATOR(3, "spectator");

	private final int id;

	GameType(int id, String name) {
		this.id = id;
	}

	/** getID */
	public int func_77148_a() {
		return id;
	}
}
