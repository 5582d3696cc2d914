// Stand-in for Minecraft 1.16.5 / Forge: world read access (side, loaded check, heights, sea level). Not the real game.
package net.minecraft.world;

public interface IWorldReader extends IBlockDisplayReader {
	/** isRemote */
	boolean func_201670_d();
}
