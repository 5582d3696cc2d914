/*
 * Block whose only change is experience: getExpDrop ignores its fortune and silk-touch arguments
 * and returns func_76136_a drawn from RANDOM with bounds 2 and 5.
 */
package ru.pelbevia.stargatefighters.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorldReader;

public class BlockNaquadah extends Block {
    public BlockNaquadah(AbstractBlock.Properties properties) {
        super(properties);
    }
    @Override
    public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch) {
        return MathHelper.func_76136_a(RANDOM, 2, 5);
    }
}
