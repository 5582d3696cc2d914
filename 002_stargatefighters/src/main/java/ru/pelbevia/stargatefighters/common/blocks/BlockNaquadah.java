/*
 * A plain block whose only override is its experience drop.
 */
package ru.pelbevia.stargatefighters.common.blocks;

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
        // Returns a random amount from 2 to 5 inclusive on each call, regardless of fortune or
        // silk touch.
        return MathHelper.func_76136_a(RANDOM, 2, 5);
    }
}
