/*
 * Implements a three-block horizontal console. Part 0 sits at the clicked position, part 1 (the
 * center, the only part with a TileEntityConsole) is one step clockwise of the placement facing,
 * and part 2 is one step further. Placement checks room for the two extra blocks, and on the
 * server the placed block writes the other two parts and asks the center tile to create its
 * controls. The center alone handles redstone input, comparator output, right-clicks and inventory
 * drops, and it tears the whole console down when either side part goes missing. Side parts never
 * react on their own and rely on the center's shape update.
 */
package ru.pelbevia.stargatefighters.common.blocks;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkHooks;

import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityConsole;
import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.ContainerConsole;
import ru.pelbevia.stargatefighters.core.init.SFBlocks;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFTileEntities;

public class BlockAtlantisConsole extends HorizontalBlock {

    /**
     * Position within the console: 0 and 2 are the side blocks, 1 is the center that owns the tile
     * entity and all behaviour.
     */
    public static final IntegerProperty PART = IntegerProperty.func_177719_a("console_part", 0, 2);
    public static final BooleanProperty POWERED = BlockStateProperties.field_208194_u;

    public BlockAtlantisConsole(AbstractBlock.Properties properties) {
        super(properties);
        // New states start as part 0, unpowered; placement relies on this, because
        // getStateForPlacement only sets facing and POWERED, so the clicked block becomes part 0.
        this.func_180632_j(((this.field_176227_L.func_177621_b()).func_206870_a(PART, 0)).func_206870_a(POWERED, false));
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // Only the center drops the console item, so breaking the three blocks yields one item;
        // side parts fall back to the inherited drops.
        return state.func_177229_b(PART) == 1 ? Collections.singletonList(new ItemStack(SFItems.ATLANTIS_CONSOLE.get())) : super.func_220076_a(state, builder);
    }

    /**
     * When any neighbour of the center changes, the center checks that both side parts are still
     * there, and otherwise removes itself and any remaining side.
     */
    public BlockState func_196271_a(BlockState state, Direction direction, BlockState neighborState, IWorld world, BlockPos pos, BlockPos neighborPos) {
        int part = state.func_177229_b(PART);
        Direction facing = state.func_177229_b(field_185512_D);
        if (part == 1) {
            // Each side is compared as a whole state, so it must match facing, the expected PART
            // and POWERED false. Side parts never change POWERED, since only the center updates it
            // in neighborChanged. Example: facing north, the clockwise (east) block must be part 2
            // and the counter-clockwise (west) block must be part 0.
            if ((!world.func_180495_p(pos.func_177972_a(facing.func_176746_e())).equals(SFBlocks.ATLANTIS_CONSOLE.get().func_176223_P().func_206870_a(field_185512_D, facing).func_206870_a(PART, 2))) || world.func_180495_p(pos.func_177972_a(facing.func_176735_f())) != SFBlocks.ATLANTIS_CONSOLE.get().func_176223_P().func_206870_a(field_185512_D, facing).func_206870_a(PART, 0)) {
                destroyConsole(part, facing, world, pos);
                // Returning air replaces the center, which in turn fires onReplaced for it, so its
                // controls are removed and its items are dropped.
                return Blocks.field_150350_a.func_176223_P();

            }
        }

        return super.func_196271_a(state, direction, neighborState, world, pos, neighborPos);
    }

    /**
     * Only the center removes its sides, and it breaks each one without drops; the single console
     * item comes from the center's own drop in func_220076_a.
     */
    private void destroyConsole(int part, Direction facing, IWorld world, BlockPos pos) {
        if (part == 1) {
            if (world.func_180495_p(pos.func_177972_a(facing.func_176746_e())).equals(SFBlocks.ATLANTIS_CONSOLE.get().func_176223_P().func_206870_a(field_185512_D, facing).func_206870_a(PART, 2))) {
                world.func_175655_b(pos.func_177972_a(facing.func_176746_e()), false);
            }
            if (world.func_180495_p(pos.func_177972_a(facing.func_176735_f())).equals(SFBlocks.ATLANTIS_CONSOLE.get().func_176223_P().func_206870_a(field_185512_D, facing).func_206870_a(PART, 0))) {
                world.func_175655_b(pos.func_177972_a(facing.func_176735_f()), false);

            }
        }
    }

    /**
     * Breaking the center removes both sides at once. Breaking a side does nothing here; the
     * center notices the gap in func_196271_a and removes the other side.
     */
    @Override
    public void func_176206_d(IWorld world, BlockPos pos, BlockState state) {
        int part = state.func_177229_b(PART);
        Direction facing = state.func_177229_b(field_185512_D);
        destroyConsole(part, facing, world, pos);
        super.func_176206_d(world, pos, state);
    }


    /**
     * Runs only for the center, and only when it becomes a different block, not when only its
     * state changes, such as POWERED flipping.
     */
    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState stateToReplace, boolean isMoving) {

        if (state.func_177229_b(PART) != 1) {
            return;
        }
        // A state change within the same block, such as the POWERED update from neighborChanged,
        // would otherwise wipe the controls and spill the inventory.
        if (state.func_203425_a(stateToReplace.func_177230_c())) {
            return;
        }
        if (world.func_175625_s(pos) == null || !(world.func_175625_s(pos) instanceof TileEntityConsole)) {
            return;
        }
        final TileEntityConsole tile = (TileEntityConsole) world.func_175625_s(pos);
        // Controls are removed before the slots are emptied into the world at the center's
        // position.
        tile.removeControls();
        for (int i = 0; i < tile.getItemHandler().getSlots(); i++) {
            if (!tile.getItemHandler().getStackInSlot(i).func_190926_b()) {
                InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), tile.getItemHandler().getStackInSlot(i));
            }
        }
        super.func_196243_a(state, world, pos, stateToReplace, isMoving);
    }

    /**
     * Only the center reacts to redstone, so side parts keep POWERED false, as the state
     * comparisons in func_196271_a require.
     */
    @Override
    public void func_220069_a(BlockState state, World level, BlockPos blockPos, Block neighborBlock, BlockPos neighborPos, boolean isMoving) {
        super.func_220069_a(state, level, blockPos, neighborBlock, neighborPos, isMoving);

        if (state.func_177229_b(PART) != 1) {
            return;
        }

        // Toggling happens on every edge of the input, not only on a rising one: power on toggles
        // once, and power off toggles again.
        boolean powered = level.func_175640_z(blockPos);
        if (powered != state.func_177229_b(POWERED)) {
            TileEntity tile = level.func_175625_s(blockPos);
            if (tile == null || !(tile instanceof TileEntityConsole)) {
                return;
            }
            TileEntityConsole console = ((TileEntityConsole) level.func_175625_s(blockPos));
            // POWERED is stored first, so a later neighbour update with the same power level finds
            // no change and does not toggle twice.
            level.func_180501_a(blockPos, state.func_206870_a(POWERED, powered), 3);
            console.toggle();
        }
    }

    /**
     * Side parts have no tile entity, so clicks on them return PASS.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult result) {
        if (world.func_175625_s(pos) == null) {
            return ActionResultType.PASS;
        }
        if (!(world.func_175625_s(pos) instanceof TileEntityConsole)) {
            return ActionResultType.FAIL;
        }
        TileEntityConsole console = (TileEntityConsole) world.func_175625_s(pos);

        // Only a click on the face opposite the facing counts, and the face the player looked at
        // during placement is that side.
        if (result.func_216354_b() == state.func_177229_b(field_185512_D).func_176734_d()) {
            // Work happens only on the server, with the main hand and an empty main-hand item; on
            // the client this falls through to PASS.
            if (!world.field_72995_K && hand == Hand.MAIN_HAND && player.func_184582_a(EquipmentSlotType.MAINHAND).func_190926_b()) {
                // Sneaking opens the console screen; a plain click switches the console the same
                // way a redstone edge does.
                if (player.func_213453_ef()) {
                    INamedContainerProvider containerProvider = createContainerProvider(world, pos);
                    NetworkHooks.openGui((ServerPlayerEntity) player, containerProvider, console.func_174877_v());
                } else {
                    console.toggle();
                }
                return ActionResultType.SUCCESS;
            }
        }
        return ActionResultType.PASS;
    }

    /**
     * The clicked position becomes the left part, and the center and right part are laid out
     * clockwise of the player's facing.
     */
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        final Direction direction = context.func_195992_f();
        final BlockPos left = context.func_195995_a();
        final BlockPos center = left.func_177972_a(direction.func_176746_e());
        final BlockPos right = center.func_177972_a(direction.func_176746_e());
        // A null result cancels placement when either extra position cannot be replaced. The
        // clicked position itself is not checked here.
        return context.func_195991_k().func_180495_p(center).func_196953_a(context) && context.func_195991_k().func_180495_p(right).func_196953_a(context) ? ((this.func_176223_P().func_206870_a(field_185512_D, direction)).func_206870_a(POWERED, false)) : null;
    }

    /**
     * The screen's container is built per opening from the world and center position, so it looks
     * the tile up again each time.
     */
    private INamedContainerProvider createContainerProvider(World world, BlockPos position) {
        return new INamedContainerProvider() {
            public ITextComponent func_145748_c_() {
                return new TranslationTextComponent("screen.stargatefighters.console");
            }

            @Nullable
            public Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity playerEntity) {
                return new ContainerConsole(windowId, world, position, playerInventory, playerEntity);
            }
        };
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder.func_206894_a(field_185512_D, PART, POWERED));
    }

    /**
     * The placed block (part 0) writes the other two parts on the server, and both copy its facing
     * and unpowered state.
     */
    @Override
    public void func_180633_a(World level, BlockPos pos, BlockState state, @Nullable LivingEntity entity, ItemStack stack) {
        super.func_180633_a(level, pos, state, entity, stack);
        if (!level.field_72995_K) {
            final Direction direction = state.func_177229_b(field_185512_D);
            final BlockPos center = pos.func_177972_a(direction.func_176746_e());
            final BlockPos right = center.func_177972_a(direction.func_176746_e());
            // The right part is written before the center. Writing the center with PART 1 creates
            // its tile entity, which the next lines then fill with controls.
            level.func_180501_a(right, state.func_206870_a(PART, 2), 3);
            level.func_180501_a(center, state.func_206870_a(PART, 1), 3);
            if(level.func_175625_s(center) != null) {
                ((TileEntityConsole)level.func_175625_s(center)).createControls();
            }
            // Neighbour and shape updates are pushed around the placed block once all three parts
            // exist.
            level.func_230547_a_(pos, Blocks.field_150350_a);
            state.func_235734_a_(level, pos, 3);
        }

    }

    /**
     * No kind of mob pathfinding treats any console part as passable.
     */
    public boolean func_196266_a(BlockState state, IBlockReader reader, BlockPos pos, PathType type) {
        return false;
    }

    /**
     * Only the center counts as a redstone source; side parts do not.
     */
    @Override
    public boolean func_149744_f(BlockState state) {
        return state.func_177229_b(PART) == 1;
    }

    @Override
    public boolean func_149740_M(BlockState state) {
        return true;
    }

    /**
     * Comparators read the center's output only while the console is active and has a redstone
     * module installed; every other case gives 0.
     */
    @Override
    public int func_180641_l(BlockState state, World level, BlockPos pos) {
        if (state.func_177229_b(PART) != 1) {
            return 0;
        }
        if(level.func_175625_s(pos) == null)
            return 0;

        TileEntity tileentity = level.func_175625_s(pos);
        if(tileentity instanceof TileEntityConsole && ((TileEntityConsole)tileentity).isActive()) {
            return ((TileEntityConsole) tileentity).hasRedstoneModule() ? ((TileEntityConsole) tileentity).getOutputSignal() : 0;
        }
        return 0;
    }


    /**
     * A scheduled tick clears the center's output signal back to 0 and marks the tile dirty so the
     * reset is saved.
     */
    @Override
    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        super.func_225534_a_(state, world, pos, random);

        if(world.func_175625_s(pos) == null)
            return;

        TileEntity tileentity = world.func_175625_s(pos);
        if(!(tileentity instanceof TileEntityConsole))
            return;

        (((TileEntityConsole)tileentity)).setOutputSignal(0);
        tileentity.func_70296_d();

    }


    /**
     * The tile entity exists only on the center, which matches the PART == 1 checks in every
     * method that looks it up.
     */
    @Override
    public boolean hasTileEntity(BlockState state) {
        return state.func_177229_b(PART) == 1;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return state.func_177229_b(PART) == 1 ? SFTileEntities.TILE_CONSOLE.get().func_200968_a() : super.createTileEntity(state, world);
    }
}
