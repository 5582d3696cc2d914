/*
 * Gives the shield generator block a TileEntitySG from the TILE_SG registry, a 16 by 15 by 16
 * shape and a single SHIELD_GENERATOR item drop. On interaction, the server side sends the tile's
 * NBT to the player and, unless func_213453_ef holds, opens a ContainerSG menu through the private
 * provider factory. func_176206_d adds a ShieldManager.pingShields call after the base behaviour.
 * When the block is replaced, the tile's inventory stacks are handed to InventoryHelper before the
 * base class runs.
 */
package ru.pelbevia.stargatefighters.blocks;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import ru.pelbevia.stargatefighters.blocks.tiles.TileEntitySG;
import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.ContainerSG;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFTileEntities;
import ru.pelbevia.stargatefighters.packets.S2CTileSync;
import ru.pelbevia.stargatefighters.render.ShieldManager;
import ru.pelbevia.stargatefighters.common.packets.handlers.NetworkHandler;

public class BlockSG extends Block {

    /**
     * Spans the full width and depth but stops at 15 of 16 in height. func_220053_a returns it for
     * every state.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 15.0D, 16.0D);


    public BlockSG(AbstractBlock.Properties properties) {
        super(properties);
    }


    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos position, PlayerEntity playerEntity, Hand hand, BlockRayTraceResult result) {
        // The cast comes before the side check, so a TileEntitySG must be at position on both
        // sides.
        TileEntitySG te = (TileEntitySG) world.func_175625_s(position);
        if(!world.field_72995_K) {
            ServerPlayerEntity player = (ServerPlayerEntity) playerEntity;
            // Sends the tile's NBT, written into a fresh CompoundNBT, with its position to the
            // clicking player only. There is no nearby broadcast and no scan here.
            NetworkHandler.sendTo(new S2CTileSync(te.func_174877_v(), te.func_189515_b(new CompoundNBT())), player);
            // When func_213453_ef is true, the sync above still goes out but no menu opens.
            if(!playerEntity.func_213453_ef()) {
                INamedContainerProvider containerProvider = createContainerProvider(world, position);
                NetworkHooks.openGui(player, containerProvider, te.func_174877_v());
            }
        }

        // SUCCESS is returned on both sides, whether or not a menu opened.
        return ActionResultType.SUCCESS;
    }

    /**
     * The anonymous provider keeps world and position and builds a ContainerSG with window id i.
     * Its title is the "screen.stargatefighters.sg" translation key.
     */
    private INamedContainerProvider createContainerProvider(World world, BlockPos position) {
        return new INamedContainerProvider() {
            @Override
            public ITextComponent func_145748_c_() {
                return new TranslationTextComponent("screen.stargatefighters.sg");
            }

            @Nullable
            @Override
            public Container createMenu(int i, PlayerInventory playerInventory, PlayerEntity playerEntity) {
                return new ContainerSG(i, world, position, playerInventory, playerEntity);
            }
        };
    }



    @Override
    public void func_176206_d(IWorld world, BlockPos blockPos, BlockState state) {
        // The base call runs first. ShieldManager.pingShields follows only when func_201670_d on
        // the passed IWorld returns true.
        super.func_176206_d(world, blockPos, state);
        if(world.func_201670_d())
            ShieldManager.pingShields();
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        // Each non-empty slot of the TileEntitySG's item handler goes to
        // InventoryHelper.func_180173_a at the block's coordinates before the base class runs. The
        // cast assumes that tile is still at pos.
        TileEntitySG tile = (TileEntitySG) world.func_175625_s(pos);
        for (int i = 0; i < tile.getItemHandler().getSlots(); i++) {
            if(!tile.getItemHandler().getStackInSlot(i).func_190926_b()) {
                InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), tile.getItemHandler().getStackInSlot(i));
            }
        }
        super.func_196243_a(state, world, pos, newState, isMoving);
    }


    /**
     * Always true. It is matched by createTileEntity, which builds the tile from the TILE_SG
     * registry entry that the casts above rely on.
     */
    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return SFTileEntities.TILE_SG.get().func_200968_a();
    }


    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // Only the SHIELD_GENERATOR item drops, whatever the state. Stored stacks leave through
        // func_196243_a instead.
        return Collections.singletonList(new ItemStack(SFItems.SHIELD_GENERATOR.get()));
    }

    @Override
    public boolean canDropFromExplosion(BlockState state, IBlockReader world, BlockPos pos, Explosion explosion) {
        return true;
    }

    @Override
    public boolean func_220074_n(BlockState state) {
        return true;
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }
}
