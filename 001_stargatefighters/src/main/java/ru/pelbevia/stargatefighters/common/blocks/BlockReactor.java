/*
 * Defines a horizontally facing reactor block backed by a TileEntityReactor, with a POWERED flag
 * that follows its redstone input. Both redstone changes and bare-hand clicks call the tile's
 * toggle. Right-clicking with naquadah ingots loads them one at a time into the tile's slot 0, up
 * to 64. A name tag named jeb_ marks the reactor smooth and sends the tile's saved data to nearby
 * clients. The hit shape is a box 0.7 high and 0.4 deep, placed by facing.
 */
package ru.pelbevia.stargatefighters.common.blocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

import ru.pelbevia.stargatefighters.StargateFighters;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityReactor;
import ru.pelbevia.stargatefighters.common.packets.handlers.NetworkHandler;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFTileEntities;

public class BlockReactor extends HorizontalBlock {
    /**
     * Shared vanilla powered property. It holds the redstone state that neighborChanged last
     * recorded, so a change can be detected by comparing against it.
     */
    public static final BooleanProperty POWERED = BlockStateProperties.field_208194_u;
    /**
     * Each box spans the full width, is 0.7 high and 0.4 deep. The north and south boxes mirror
     * each other along Z (0.4 to 0.8 versus 0.2 to 0.6), and the west and east boxes do the same
     * along X.
     */
    private static final AxisAlignedBB NORTH_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.4D, 1.0D, 0.7D, 0.8D);
    private static final AxisAlignedBB SOUTH_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.2D, 1.0D, 0.7D, 0.6D);
    private static final AxisAlignedBB WEST_AABB = new AxisAlignedBB(0.4D, 0.0D, 0.0D, 0.8D, 0.7D, 1.0D);
    private static final AxisAlignedBB EAST_AABB = new AxisAlignedBB(0.2D, 0.0D, 0.0D, 0.6D, 0.7D, 1.0D);

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        return Collections.singletonList(new ItemStack(SFItems.NAQUADAH_REACTOR.get()));
    }

    @Override
    public void func_220069_a(BlockState state, World level, BlockPos blockPos, Block block, BlockPos fromPos, boolean isMoving) {
        super.func_220069_a(state, level, blockPos, block, fromPos, isMoving);
        // Toggle the reactor whenever the redstone signal changes
        boolean flag = level.func_175640_z(blockPos);
        if (flag != ((Boolean)state.func_177229_b(POWERED)).booleanValue()) {
            TileEntity tile = level.func_175625_s(blockPos);
            if(tile == null)
                return;
            if(!(tile instanceof TileEntityReactor))
                return;
            TileEntityReactor reactor = (TileEntityReactor)level.func_175625_s(blockPos);
            level.func_180501_a(blockPos, state.func_206870_a(POWERED, flag), 3);
            reactor.toggle();
        }
    }

    /**
     * FAIL is returned when there is no reactor tile. Client-side calls and off-hand clicks return
     * CONSUME before any item logic, so every branch below runs on the server for the main hand
     * only.
     */
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult result) {
        if(world.func_175625_s(pos) == null)
            return ActionResultType.FAIL;

        if(!(world.func_175625_s(pos) instanceof TileEntityReactor))
            return ActionResultType.FAIL;

        TileEntityReactor reactor = (TileEntityReactor)world.func_175625_s(pos);

        if (world.field_72995_K || (hand != Hand.MAIN_HAND)) {
            return ActionResultType.CONSUME;
        }
        if(player.func_184582_a(EquipmentSlotType.MAINHAND).func_77973_b() == SFItems.NAQUADAH_INGOT.get()) {
            // The limit is checked before adding. A slot holding 63 still takes one more and
            // reaches 64; a slot holding 64 makes the click pass.
            if (reactor.getItemHandler().getStackInSlot(0).func_190916_E() >= 64) {
                return ActionResultType.PASS;
            }
            // Survival players fire the trigger with the held stack, and then the stack shrinks by
            // one. Creative players insert an ingot without spending one or firing the trigger.
            if (!player.func_184812_l_()) {
                StargateFighters.PUT_NAQUADAH_INGOT_TRIGGER.trigger((ServerPlayerEntity) player, player.func_184582_a(EquipmentSlotType.MAINHAND));
                player.func_184582_a(EquipmentSlotType.MAINHAND).func_190918_g(1);
            }
            reactor.getItemHandler().getStackInSlot(0).func_190917_f(1);
            // After growing, slot 0 may not hold naquadah ingots, for example when it was empty.
            // In that case it is set to a single ingot, so the first ingot inserted counts as one.
            if(reactor.getItemHandler().getStackInSlot(0).func_77973_b() != SFItems.NAQUADAH_INGOT.get()) {
                reactor.getItemHandler().setStackInSlot(0, new ItemStack(SFItems.NAQUADAH_INGOT.get()));
            }
            return ActionResultType.SUCCESS;
        }
        else if(player.func_184582_a(EquipmentSlotType.MAINHAND).func_77973_b() == Items.field_151057_cb) {
            // A name tag called "jeb_" sets the reactor's smooth flag and syncs it to nearby clients
            if(player.func_184582_a(EquipmentSlotType.MAINHAND).func_200301_q().getString().equals("jeb_")) {
                // Only a reactor that is not yet smooth consumes the tag. Otherwise control falls
                // through to CONSUME and the player keeps the tag.
                if(!reactor.isSmooth) {
                    if (!player.func_184812_l_()) {
                        player.func_184582_a(EquipmentSlotType.MAINHAND).func_190918_g(1);
                    }
                    reactor.isSmooth = true;
                    NetworkHandler.syncToNear(pos, reactor.func_189515_b(new CompoundNBT()),world);
                    return ActionResultType.SUCCESS;
                }
            }
        }
        else if(player.func_184582_a(EquipmentSlotType.MAINHAND).func_190926_b()) {
            // With an empty hand, sneaking shows the stored energy as a chat message, and a plain
            // click toggles the reactor. This toggle does not change POWERED, so the redstone edge
            // detection is unaffected.
            if(player.func_213453_ef()) {
                player.func_146105_b(new StringTextComponent("Stored Energy: "+reactor.getEnergy()),false);
            }
            else {
                reactor.toggle();
            }
            return ActionResultType.SUCCESS;
        }
        // Reached for any other held item, for a name tag with a different name, or when the
        // reactor is already smooth.
        return ActionResultType.CONSUME;
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        // The block faces opposite to the placing player's facing, so its front points at the
        // player. POWERED starts from the current redstone at the spot, so placing the block on a
        // powered position does not cause a toggle at the next neighbour update.
        return this.func_176223_P().func_206870_a(field_185512_D, context.func_195992_f().func_176734_d()).func_206870_a(POWERED, Boolean.valueOf(context.func_195991_k().func_175640_z(context.func_195995_a())));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        // Facing and POWERED must be registered here before the constructor and placement can set
        // them.
        builder.func_206894_a(field_185512_D, POWERED);
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return getVoxelShape(state);
    }

    private VoxelShape getVoxelShape(BlockState state) {
        // Picks the box by facing. NORTH and any unmatched value use the north box.
        switch ((Direction)state.func_177229_b(field_185512_D)) {
            case WEST:
                return VoxelShapes.func_197881_a(WEST_AABB);
            case EAST:
                return VoxelShapes.func_197881_a(EAST_AABB);
            case SOUTH:
                return VoxelShapes.func_197881_a(SOUTH_AABB);
            case NORTH:
            default:
                return VoxelShapes.func_197881_a(NORTH_AABB);
        }
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return SFTileEntities.TILE_REACTOR.get().func_200968_a();
    }

    public BlockReactor(Properties properties) {
        super(properties);
        // The default state starts unpowered, and facing keeps its base-state value.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(POWERED, Boolean.valueOf(false)));
    }
}
