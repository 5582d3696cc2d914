// Stand-in for Minecraft 1.16.5 / Forge: world read access (side, loaded check, heights, sea level). Not the real game.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;

public interface IWorldReader extends IBlockDisplayReader {
	/** isRemote */
	boolean func_201670_d();

	/** isBlockLoaded */
	boolean func_195588_v(BlockPos pos);

	/** getSeaLevel */
	int func_181545_F();

	/** getHeight: y just above the highest block of the column */
	int func_201676_a(Heightmap.Type type, int x, int z);

	/** isAirBlock */
	default boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_196958_f();
	}
}
