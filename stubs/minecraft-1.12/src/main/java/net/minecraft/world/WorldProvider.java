// Stand-in for Minecraft 1.12.2 / Forge: a world's dimension. Not the real game.
package net.minecraft.world;

public class WorldProvider {
	private final int dimension;

	public WorldProvider(int dimension) {
		this.dimension = dimension;
	}

	public int getDimension() {
		return dimension;
	}
}
