/*
 * Implements a single-block beamer whose tile entity keeps an item inventory, scans landpads for a
 * tracker and queues teleport requests. Right-clicking on the server scans, syncs the tile's NBT
 * to the player, opens the beamer screen and, if the config enables auto scan, sends the scan
 * results. A rising redstone edge with a redstone module picks one scan result by signal strength
 * and queues a teleport to it. The tile's public signal field feeds comparators until a scheduled
 * tick resets it.
 */
package ru.pelbevia.stargatefighters.common.blocks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkHooks;

import ru.pelbevia.stargatefighters.common.SFConfig;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityBeamer;
import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.ContainerBeamer;
import ru.pelbevia.stargatefighters.common.packets.S2CBeamerResult;
import ru.pelbevia.stargatefighters.common.packets.S2CTileSync;
import ru.pelbevia.stargatefighters.common.packets.handlers.NetworkHandler;
import ru.pelbevia.stargatefighters.core.ScanResult;
import ru.pelbevia.stargatefighters.core.TeleportRequest;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFTileEntities;

public class BlockBeamer extends Block {
    public static final BooleanProperty POWERED = BlockStateProperties.field_208194_u;

    /**
     * Collision and outline cover the full block width but stop one sixteenth short of the top.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(0.0, 0.0, 0.0, 16.0, 15.0, 16.0);

    public BlockBeamer(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j((func_176194_O().func_177621_b()).func_206870_a(POWERED, false));
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return SFTileEntities.TILE_BEAMER.get().func_200968_a();
    }

    /**
     * The placed beamer starts with POWERED matching whether its position is already powered. This
     * way the first neighbour update does not count existing power as a fresh edge.
     */
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.func_176223_P().func_206870_a(POWERED, context.func_195991_k().func_175640_z(context.func_195995_a()));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder.func_206894_a(POWERED));
    }

    @Override
    public boolean func_149744_f(BlockState state) {
        return true;
    }

    @Override
    public boolean func_149740_M(BlockState state) {
        return true;
    }

    /**
     * Comparators read the tile's signal field, but only while a redstone module is installed;
     * otherwise they read 0.
     */
    @Override
    public int func_180641_l(BlockState state, World level, BlockPos pos) {
        if(level.func_175625_s(pos) == null)
            return 0;

        TileEntity tileentity = level.func_175625_s(pos);
        if(!(tileentity instanceof TileEntityBeamer))
            return 0;

        return ((TileEntityBeamer)tileentity).hasModule(SFItems.REDSTONE_MODULE.get()) ? ((TileEntityBeamer)tileentity).signal : 0;
    }

    /**
     * A scheduled tick sets the comparator signal back to 0.
     */
    @Override
    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        super.func_225534_a_(state, world, pos, random);

        if(world.func_175625_s(pos) == null)
            return;

        TileEntity tileentity = world.func_175625_s(pos);
        if(!(tileentity instanceof TileEntityBeamer))
            return;

        ((TileEntityBeamer)tileentity).signal = 0;
    }

    /**
     * POWERED is updated on both edges, but the signal check below means only a change to powered
     * can queue a teleport.
     */
    @Override
    public void func_220069_a(BlockState state, World level, BlockPos blockPos, Block neighborBlock, BlockPos neighborPos, boolean isMoving) {
        super.func_220069_a(state, level, blockPos, neighborBlock, neighborPos, isMoving);

        boolean powered = level.func_175640_z(blockPos);
        if (powered != state.func_177229_b(POWERED)) {
            TileEntity tile = level.func_175625_s(blockPos);
            if (tile == null || !(tile instanceof TileEntityBeamer))
                return;
            level.func_180501_a(blockPos, state.func_206870_a(POWERED, powered), 3);
            // Activate via redstone
            TileEntityBeamer beamer = ((TileEntityBeamer) level.func_175625_s(blockPos));

            // The strongest incoming power picks which result is used; a falling edge reads 0 here
            // and stops.
            int signal = level.func_175687_A(blockPos);
            if(signal == 0)
                return;
            if(!beamer.hasModule(SFItems.REDSTONE_MODULE.get()))
                return;

            // Signal strength 15 selects the first result, 14 the second, and so on
            ArrayList<ScanResult> results = beamer.scanForResults(beamer.getTrackerID());
            // The index is 15 - signal. For example, signal 13 gives index 2, so at least three
            // results are needed, and with two or fewer nothing happens.
            if(results.size() <= (15 - signal))
                return;

            ScanResult result = results.get(15 - signal);
            // The request pairs the beamer's target position with the chosen result's internal id.
            beamer.addTeleportTask(new TeleportRequest(beamer.getTargetPos(), result.internalID));
        }
    }

    /**
     * Every click returns SUCCESS on the client, and the server path depends on sneaking.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity playerEntity, Hand hand, BlockRayTraceResult result) {
        if(world.func_175625_s(pos) == null)
            return ActionResultType.FAIL;
        final TileEntityBeamer te = (TileEntityBeamer) world.func_175625_s(pos);
        if (!world.field_72995_K) {
            if(!playerEntity.func_213453_ef()) {
                final ServerPlayerEntity player = (ServerPlayerEntity) playerEntity;
                te.scanLandpads(player);
                INamedContainerProvider containerProvider = createContainerProvider(world, pos);
                // The tile's full NBT is sent before the screen opens, so the client has current
                // data when the container is built.
                NetworkHandler.sendTo(new S2CTileSync(te.func_174877_v(), te.func_189515_b(new CompoundNBT())), player);
                NetworkHooks.openGui(player, containerProvider, te.func_174877_v());

                // With auto scan on, a fresh scan is sent after the screen opens, which reuses the
                // tracker id stored in the tile.
                if(SFConfig.beamerAutoScan.get())
                    NetworkHandler.sendTo(new S2CBeamerResult(pos, te.scanForResults(te.getTrackerID())), player);

               return ActionResultType.CONSUME;
           } else {
                // A sneak-click does not open the screen; with auto scan on it only runs the
                // UPDATE_ARROWS client task.
                if(SFConfig.beamerAutoScan.get())
                    te.executeClientTask(TileEntityBeamer.BeamerTasks.UPDATE_ARROWS);
                return ActionResultType.SUCCESS;
            }
        }
        return ActionResultType.SUCCESS;

    }

    /**
     * Always exactly one beamer item, whatever the loot context holds.
     */
    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        return Collections.singletonList(new ItemStack(SFItems.BEAMER.get()));
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState stateToReplace, boolean isMoving) {
        if(world.func_175625_s(pos) == null || !(world.func_175625_s(pos) instanceof TileEntityBeamer))
            return;
        final TileEntityBeamer tile = (TileEntityBeamer) world.func_175625_s(pos);
        // Inventory is spilled only when the block type changes, so a POWERED state change keeps
        // the items in place.
        if(!state.func_203425_a(stateToReplace.func_177230_c())) {
            for (int i = 0; i < tile.getItemHandler().getSlots(); i++) {
                if (!tile.getItemHandler().getStackInSlot(i).func_190926_b()) {
                    InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), tile.getItemHandler().getStackInSlot(i));
                }
            }
        }
        super.func_196243_a(state, world, pos, stateToReplace, isMoving);
    }

    /**
     * Each opening builds a fresh provider that creates a ContainerBeamer for this world and
     * position under the beamer screen title.
     */
    private INamedContainerProvider createContainerProvider(World world, BlockPos position) {
        return new INamedContainerProvider() {
            @Override
            public ITextComponent func_145748_c_() {
                return new TranslationTextComponent("screen.stargatefighters.beamer");
            }

            @Nullable
            @Override
            public Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity  playerEntity) {
                return new ContainerBeamer(windowId, world, position, playerInventory, playerEntity);
            }
        };
    }

    @Override
    public boolean func_220074_n(BlockState state) {
        return true;
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext ctx) {
        return SHAPE;
    }
}
