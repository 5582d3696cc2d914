/*
 * Gives the beamer block a TileEntityBeamer built from the TILE_BEAMER registry, and reaches that
 * tile through casts in the interaction and replacement handlers. On interaction, the server side
 * sends the tile's NBT to the player and broadcasts scanForResults to nearby players. Unless
 * func_213453_ef holds, it also rescans landpads and opens a ContainerBeamer menu through the
 * private provider factory. When the block is replaced, the tile's inventory stacks go to
 * InventoryHelper before the base class runs, while the loot list yields only the beamer item.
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
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.fml.network.PacketDistributor;

import ru.pelbevia.stargatefighters.blocks.tiles.TileEntityBeamer;
import ru.pelbevia.stargatefighters.blocks.tiles.containers.ContainerBeamer;
import ru.pelbevia.stargatefighters.init.SFItems;
import ru.pelbevia.stargatefighters.init.SFTileEntities;
import ru.pelbevia.stargatefighters.packets.S2CBeamerResult;
import ru.pelbevia.stargatefighters.packets.S2CTileSync;
import ru.pelbevia.stargatefighters.utils.handlers.NetworkHandler;

public class BlockBeamer extends Block {

    /**
     * Spans the full width and depth but stops at 15 of 16 in height. func_220053_a returns it for
     * every state.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 15.0D, 16.0D);

    public BlockBeamer(AbstractBlock.Properties properties) {
        super(properties);
    }


    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // The casts to TileEntityBeamer in the interaction and replacement handlers depend on this
        // tile type. A tile of any other type at pos would make them throw.
        return SFTileEntities.TILE_BEAMER.get().func_200968_a();
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity playerEntity, Hand hand, BlockRayTraceResult result) {
        // The cast comes before the side check, so both sides need a TileEntityBeamer at pos. te
        // is used again by setTask after the branch.
        TileEntityBeamer te = (TileEntityBeamer) world.func_175625_s(pos);
        // The body runs only when field_72995_K is false, and it casts playerEntity to
        // ServerPlayerEntity.
        if(!world.field_72995_K) {
            ServerPlayerEntity player = (ServerPlayerEntity) playerEntity;
            // Writes the tile into a fresh CompoundNBT and sends it with the tile's position to
            // this player alone, before any menu opens.
            NetworkHandler.sendTo(new S2CTileSync(te.func_174877_v(), te.func_189515_b(new CompoundNBT())), player);
            // Unlike the sync above, the scan results go to every player within the 10D range
            // around pos in this world's dimension.
            NetworkHandler.sendToNear(new S2CBeamerResult(pos, te.scanForResults()), new PacketDistributor.TargetPoint(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 10D, world.func_234923_W_()));
            if(!playerEntity.func_213453_ef()) {
                // The list is emptied before scanLandpads runs, and both steps come before
                // openGui, so the menu is created after the fresh scan.
                te.landpadsList.clear();
                te.scanLandpads(player);
                INamedContainerProvider containerProvider = createContainerProvider(world, pos);
                NetworkHooks.openGui(player, containerProvider, te.func_174877_v());
            }
        }
        // Sits outside the side check, so the UPDATE_ARROWS task is flagged on whichever side runs
        // this, even when no menu opens.
        te.setTask(TileEntityBeamer.BeamerTasks.UPDATE_ARROWS, true);
        return ActionResultType.SUCCESS;
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // Only the beamer item drops, whatever the state. Stored stacks leave through
        // func_196243_a instead.
        return Collections.singletonList(new ItemStack(SFItems.BEAMER.get()));
    }

    @Override
    public boolean canDropFromExplosion(BlockState state, IBlockReader world, BlockPos pos, Explosion explosion) {
        return true;
    }


    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        // Each non-empty slot of the item handler is passed to InventoryHelper.func_180173_a at
        // the block's coordinates. The base class runs only after the loop.
        TileEntityBeamer tile = (TileEntityBeamer) world.func_175625_s(pos);
        for (int i = 0; i < tile.getItemHandler().getSlots(); i++) {
            if(!tile.getItemHandler().getStackInSlot(i).func_190926_b()) {
                InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), tile.getItemHandler().getStackInSlot(i));
            }
        }
        super.func_196243_a(state, world, pos, newState, isMoving);
    }


    /**
     * The anonymous provider keeps world and position, so createMenu can build a ContainerBeamer
     * with window id i.
     */
    private INamedContainerProvider createContainerProvider(World world, BlockPos position) {
        return new INamedContainerProvider() {
            @Override
            public ITextComponent func_145748_c_() {
                return new TranslationTextComponent("screen.stargatefighters.beamer");
            }

            @Nullable
            @Override
            public Container createMenu(int i, PlayerInventory playerInventory, PlayerEntity playerEntity) {
                return new ContainerBeamer(i, world, position, playerInventory, playerEntity);
            }
        };
    }


    @Override
    public boolean func_220074_n(BlockState state) {
        return true;
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }
}
