/*
 * Runs for each generated chunk in dimension 0 and scatters two ores by random sampling. Each try
 * picks a random column in the 16 by 16 chunk and a random height. It replaces the block there
 * only when that block matches Blocks.field_150348_b, so the try counts are upper bounds on placed
 * ores.
 */
package ru.pelbevia.stargatefighters.gen;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

import ru.pelbevia.stargatefighters.init.InitBlocks;

/**
 * Places the mod's ores in the stone of each new overworld chunk: naquadah more often than the
 * deeper neutronium.
 */
public class OreGen implements IWorldGenerator
{
	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
	{
		// No other dimension gets any ore.
		if (world.field_73011_w.getDimension() != 0)
			return;
		place(InitBlocks.NAQUADAH_ORE, world, random, chunkX, chunkZ, 8, 5, 40);
		place(InitBlocks.NEUTRONIUM_ORE, world, random, chunkX, chunkZ, 2, 5, 16);
	}

	private void place(Block ore, World world, Random random, int chunkX, int chunkZ, int tries, int minY, int maxY)
	{
		for (int i = 0; i < tries; i++)
		{
			// Height runs from minY to maxY inclusive: for naquadah, nextInt(40 - 5 + 1) gives 0
			// to 35, so y falls between 5 and 40.
			BlockPos pos = new BlockPos(chunkX * 16 + random.nextInt(16), minY + random.nextInt(maxY - minY + 1), chunkZ * 16 + random.nextInt(16));
			if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150348_b)
				world.func_180501_a(pos, ore.func_176223_P(), 2);
		}
	}
}
