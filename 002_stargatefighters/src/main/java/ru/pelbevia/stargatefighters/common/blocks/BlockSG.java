/*
 * Block holding a TileEntitySG with an item inventory and energy. On use, when field_72995_K is
 * false, it first sends the tile's full NBT to the using player. It then either opens a
 * ContainerSG screen or, when func_213453_ef is true, reports stored energy in chat. Before the
 * state is replaced through func_196243_a, every non-empty inventory slot is spilled at the block
 * position, while the loot list holds only the shield generator item. When func_176206_d runs on a
 * world whose func_201670_d is true, ShieldManager is pinged.
 */
package ru.pelbevia.stargatefighters.common.blocks;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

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
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import ru.pelbevia.stargatefighters.client.render.ShieldManager;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntitySG;
import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.ContainerSG;
import ru.pelbevia.stargatefighters.common.packets.S2CTileSync;
import ru.pelbevia.stargatefighters.core.handlers.NetworkHandler;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFTileEntities;

public class BlockSG extends Block {
    /**
     * Sizes are in sixteenths of a block, so the outline is a full block one sixteenth short at
     * the top.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 15.0D, 16.0D);

    public BlockSG(Properties properties) {
        super(properties);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos position, PlayerEntity playerEntity, Hand hand, BlockRayTraceResult result) {
        // The tile at position must be a TileEntitySG, since the cast and the sync below use it
        // with no check.
        TileEntitySG te = (TileEntitySG) world.func_175625_s(position);
        if (!world.field_72995_K) {
            ServerPlayerEntity player = (ServerPlayerEntity) playerEntity;
            // The sync goes to this one player and comes before both branches, so the client holds
            // fresh tile data whichever branch runs.
            NetworkHandler.sendTo(new S2CTileSync(te.func_174877_v(), te.func_189515_b(new CompoundNBT())), player);

            if (!playerEntity.func_213453_ef()) {
                INamedContainerProvider containerProvider = this.createContainerProvider(world, position);
                // The tile position is passed as extra data, so the client side can build its
                // container for the same block.
                NetworkHooks.openGui(player, containerProvider, te.func_174877_v());
                return ActionResultType.CONSUME;
            } else {
                player.func_146105_b(new StringTextComponent("Stored Energy: " + te.getEnergy()), false);
                return ActionResultType.SUCCESS;
            }
        }
        // When field_72995_K is true nothing is sent or opened, yet SUCCESS is still returned.
        return ActionResultType.SUCCESS;
    }

    /**
     * Each call makes a provider that captures world and position; createMenu builds a new
     * ContainerSG for the given window id, titled by the screen.stargatefighters.sg translation
     * key.
     */
    private INamedContainerProvider createContainerProvider(World world, BlockPos position) {
        return new INamedContainerProvider() {
            @Override
            public ITextComponent func_145748_c_() {
                return new TranslationTextComponent("screen.stargatefighters.sg");
            }

            @Nullable
            @Override
            public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity playerEntity) {
                return new ContainerSG(id, world, position, playerInventory, playerEntity);
            }
        };
    }

    @Override
    public void func_176206_d(IWorld world, BlockPos blockPos, BlockState state) {
        super.func_176206_d(world, blockPos, state);
        // The shield refresh runs after the base handling, and only where func_201670_d is true.
        if (world.func_201670_d()) {
            ShieldManager.pingShields();
        }
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        // The tile is read before super is called, while its stacks are still present; each
        // non-empty slot is dropped at pos's integer coordinates.
        TileEntitySG tile = (TileEntitySG) world.func_175625_s(pos);
        for (int i = 0; i < tile.getItemHandler().getSlots(); i++) {
            if (!tile.getItemHandler().getStackInSlot(i).func_190926_b()) {
                InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), tile.getItemHandler().getStackInSlot(i));
            }
        }
        super.func_196243_a(state, world, pos, newState, isMoving);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return SFTileEntities.TILE_SG.get().func_200968_a();
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // Only the block item is listed; stored stacks leave through func_196243_a instead.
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
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }
}
