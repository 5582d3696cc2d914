/*
 * A plain block whose only change is its shape: the override returns the one shared SHAPE for
 * every state, world, position and context.
 */
package ru.pelbevia.stargatefighters.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

/**
 * Landing pad plate, laid around a landpad control; as flat as the control block.
 */
public class BlockLandpad extends Block {
    /**
     * Coordinates are sixteenths of a block, so a height of 0 to 4 makes a plate a quarter block
     * tall over the full footprint.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D);

    public BlockLandpad(Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }
}
