/*
 * A block backed by a beamer tile entity that holds an item inventory. A right-click on the server
 * without sneaking rescans landpads, sends the tile's NBT to the player and opens the beamer
 * container screen. If auto scan is on in the config, it also sends scan results. With auto scan
 * on, sneaking instead asks the tile to update its arrows. When the block is replaced, it spills
 * the tile's inventory, and breaking it always drops one beamer item.
 */
package ru.pelbevia.stargatefighters.common.blocks;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.DirectionProperty;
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

import ru.pelbevia.stargatefighters.common.SFConfig;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityBeamer;
import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.ContainerBeamer;
import ru.pelbevia.stargatefighters.common.packets.S2CBeamerResult;
import ru.pelbevia.stargatefighters.common.packets.S2CTileSync;
import ru.pelbevia.stargatefighters.core.handlers.NetworkHandler;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFTileEntities;

public class BlockBeamer extends Block {

    /**
     * Full footprint but one pixel short of full height: 16 by 15 by 16 in sixteenths of a block.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 15.0D, 16.0D);
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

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
        // Creates a fresh tile from the registered beamer tile type; hasTileEntity returning true
        // for every state is what makes Forge call this.
        return SFTileEntities.TILE_BEAMER.get().func_200968_a();
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity playerEntity, Hand hand, BlockRayTraceResult result) {
        // The tile at pos is cast straight to TileEntityBeamer, the type createTileEntity makes.
        TileEntityBeamer te = (TileEntityBeamer) world.func_175625_s(pos);
        if (!world.field_72995_K) {

            if (!playerEntity.func_213453_ef()) {

                ServerPlayerEntity player = (ServerPlayerEntity) playerEntity;
                te.scanLandpads(player);

                INamedContainerProvider containerProvider = createContainerProvider(world, pos);
                // Sends the tile's full saved NBT to this player, then opens the container screen,
                // passing the tile position to the client as extra data.
                NetworkHandler.sendTo(new S2CTileSync(te.func_174877_v(), te.func_189515_b(new CompoundNBT())), player);
                NetworkHooks.openGui(player, containerProvider, te.func_174877_v());

                // Scan results go out only after the screen is opened, and only when auto scan is
                // enabled.
                if (SFConfig.beamerAutoScan.get()) {
                    NetworkHandler.sendTo(new S2CBeamerResult(pos, te.scanForResults()), player);
                }
                return ActionResultType.CONSUME;
            } else if (playerEntity.func_213453_ef()) {
                if (SFConfig.beamerAutoScan.get()) {
                    // Sneaking never opens the screen; with auto scan off it does nothing on the
                    // server but still returns SUCCESS.
                    te.executeTask(TileEntityBeamer.BeamerTasks.UPDATE_ARROWS);
                }
                return ActionResultType.SUCCESS;
            }
        }
        // Reached on the client for every click, which also returns SUCCESS.
        return ActionResultType.SUCCESS;
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // Ignores the loot context, so every break yields exactly one beamer item with no tile
        // data on it.
        return Collections.singletonList(new ItemStack(SFItems.BEAMER.get()));
    }

    @Override
    public boolean canDropFromExplosion(BlockState state, IBlockReader world, BlockPos pos, Explosion explosion) {
        return true;
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {

        // Runs before super, while the tile still exists; every non-empty slot of its item handler
        // is spilled at the block position.
        TileEntityBeamer tile = (TileEntityBeamer) world.func_175625_s(pos);
        for (int i = 0; i < tile.getItemHandler().getSlots(); i++) {
            if (!tile.getItemHandler().getStackInSlot(i).func_190926_b()) {
                InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), tile.getItemHandler().getStackInSlot(i));
            }
        }
        super.func_196243_a(state, world, pos, newState, isMoving);
    }

    private INamedContainerProvider createContainerProvider(World world, BlockPos position) {
        // Anonymous provider capturing world and position; its title uses the key
        // screen.stargatefighters.beamer, and each menu it creates is a ContainerBeamer for the
        // opening player.
        return new INamedContainerProvider() {

            @Override
            public ITextComponent func_145748_c_() {
                return new TranslationTextComponent("screen.stargatefighters.beamer");
            }

            @Nullable
            @Override
            public Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity playerEntity) {
                return new ContainerBeamer(windowId, world, position, playerInventory, playerEntity);
            }
        };
    }

    @Override
    public boolean func_220074_n(BlockState state) {
        return true;
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }
}
