/*
 * Defines a flat landpad control block backed by a TileEntityLPControl. When the block is placed
 * from a named item, the item's display name is copied into the tile. Pick-block builds an item
 * from that tile name, while breaking the block, including by explosion, always drops one unnamed
 * landpad control item.
 */
package ru.pelbevia.stargatefighters.common.blocks;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityLPControl;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFTileEntities;

public class BlockLandpadControl extends Block {
    /**
     * Cuboid in pixel units: full width and depth, but only 4 of 16 pixels tall, so a quarter of a
     * block high.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D);

    public BlockLandpadControl(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
        if(world.func_175625_s(pos)== null)
            return super.getPickBlock(state, target, world, pos, player);
        if(!(world.func_175625_s(pos) instanceof TileEntityLPControl))
            return super.getPickBlock(state, target, world, pos, player);
        TileEntityLPControl lp = (TileEntityLPControl)world.func_175625_s(pos);
        ItemStack stack = new ItemStack(SFItems.LANDPAD_CONTROL.get());
        stack.func_200302_a(lp.getCustomName());
        return stack;
    }

    /**
     * Always true, so createTileEntity runs for every state of this block.
     */
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return SFTileEntities.TILE_LANDPAD.get().func_200968_a();
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder ctx) {
        return Collections.singletonList(new ItemStack(SFItems.LANDPAD_CONTROL.get()));
    }

    @Override
    public boolean canDropFromExplosion(BlockState state, IBlockReader world, BlockPos pos, Explosion explosion) {
        return true;
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, BlockState state, @Nullable LivingEntity livingEntity, ItemStack stack) {
        TileEntity tileentity = world.func_175625_s(pos);
        if (tileentity instanceof TileEntityLPControl) {
            if (stack.func_82837_s()) {
                ((TileEntityLPControl)tileentity).setCustomName(stack.func_200301_q());
            }
        }
        super.func_180633_a(world, pos, state, livingEntity, stack);
    }

    @Override
    public boolean func_220074_n(BlockState state) {
        return true;
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }
}
