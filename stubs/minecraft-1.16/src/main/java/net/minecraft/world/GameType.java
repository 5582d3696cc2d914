// Stand-in for Minecraft 1.16.5 / Forge: game mode of a player. Not the real game.
package net.minecraft.world;

public enum GameType {
	NOT_SET(-1, ""),
	SURVIVAL(0, "survival"),
	CREATIVE(1, "creative"),
	ADVENTURE(2, "adventure"),
	SPECTATOR(3, "spectator");

	private final int id;
	private final String name;

	GameType(int id, String name) {
		this.id = id;
		this.name = name;
	}

	/** getID */
	public int func_77148_a() {
		return id;
	}

	/** getName */
	public String func_77149_b() {
		return name;
	}

	/** isCreative */
	public boolean func_77145_d() {
		return this == CREATIVE;
	}
}
