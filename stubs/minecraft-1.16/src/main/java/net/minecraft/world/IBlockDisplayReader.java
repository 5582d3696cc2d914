// Stand-in for Minecraft 1.16.5 / Forge: block reader that also answers light levels. Not the real game.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface IBlockDisplayReader extends IBlockReader {
	/** getLightFor */
	int func_226658_a_(LightType type, BlockPos pos);

	/** canSeeSky */
	default boolean func_226660_f_(BlockPos pos) {
		return func_226658_a_(LightType.SKY, pos) >= func_201572_C();
	}
}
