/*
 * Horizontally facing block backed by a TileEntityReactor, whose use handler acts on the main-hand
 * item. An ingot adds one to slot 0 of the tile's item handler, up to 64. A held item matching
 * Items.field_151057_cb and named "jeb_" sets isSmooth once. An empty hand either reports stored
 * energy or toggles the reactor. The isSmooth change and the toggle are sent to nearby clients as
 * an S2CTileSync packet carrying the tile's full written NBT, and the block's shapes are a thin
 * slab placed by FACING.
 */
package ru.pelbevia.stargatefighters.common.blocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.PacketDistributor;

import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityReactor;
import ru.pelbevia.stargatefighters.common.packets.S2CTileSync;
import ru.pelbevia.stargatefighters.core.handlers.NetworkHandler;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFTileEntities;

public class BlockNaquadahReactor extends Block {
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    /**
     * Boxes are in block units: each is full width, 0.7 tall and 0.4 thick. NORTH spans z 0.4 to
     * 0.8 and SOUTH spans z 0.2 to 0.6, mirror images about the centre at 0.5. WEST and EAST do
     * the same along x.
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
    public boolean canDropFromExplosion(BlockState state, IBlockReader world, BlockPos pos, Explosion explosion) {
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult result) {

        // When the tile at pos is missing or of another type, nothing happens and FAIL is
        // returned.
        if (!(world.func_175625_s(pos) == null) && world.func_175625_s(pos) instanceof TileEntityReactor) {
            TileEntityReactor reactor = (TileEntityReactor) world.func_175625_s(pos);
            // Actions run only when field_72995_K is false and the hand is the main hand;
            // otherwise control drops to the final SUCCESS with nothing changed.
            if (!world.field_72995_K && hand == Hand.MAIN_HAND) {

                if (player.func_184582_a(EquipmentSlotType.MAINHAND).func_77973_b() == SFItems.NAQUADAH_INGOT.get()) {
                    // A slot already at 64 rejects the ingot with PASS before the player's stack
                    // is touched, so nothing is lost; 63 grows to 64, and the next use stops here.
                    if (reactor.getItemHandler().getStackInSlot(0).func_190916_E() >= 64)
                        return ActionResultType.PASS;
                    // When func_184812_l_ is true the held ingot is kept, yet the slot still gains
                    // one.
                    if (!player.func_184812_l_())
                        player.func_184582_a(EquipmentSlotType.MAINHAND).func_190918_g(1);

                    reactor.getItemHandler().getStackInSlot(0).func_190917_f(1);

                    // An empty slot doesn't grow, so it gets a fresh ingot instead
                    if (reactor.getItemHandler().getStackInSlot(0).func_77973_b() != SFItems.NAQUADAH_INGOT.get())
                        reactor.getItemHandler().setStackInSlot(0, new ItemStack(SFItems.NAQUADAH_INGOT.get()));

                    return ActionResultType.SUCCESS;
                } else if (player.func_184582_a(EquipmentSlotType.MAINHAND).func_77973_b() == Items.field_151057_cb && player.func_184582_a(EquipmentSlotType.MAINHAND).func_200301_q().getString().equals("jeb_") && !reactor.isSmooth) {
                    // A name tag called "jeb_" switches the reactor to its smooth mode
                    if (!player.func_184812_l_())
                        player.func_184582_a(EquipmentSlotType.MAINHAND).func_190918_g(1);

                    reactor.isSmooth = true;

                    // The whole tile NBT goes to players within 512 blocks of pos in the world
                    // given by func_234923_W_, so nearby clients receive the new isSmooth value.
                    NetworkHandler.sendToNear(new S2CTileSync(pos, reactor.func_189515_b(new CompoundNBT())), new PacketDistributor.TargetPoint(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 512, world.func_234923_W_()));

                    return ActionResultType.SUCCESS;
                } else if (player.func_184582_a(EquipmentSlotType.MAINHAND).func_190926_b()) {
                    // With func_213453_ef true the player only gets a chat line built from
                    // getEnergy, and the reactor is neither toggled nor synced.
                    if (player.func_213453_ef())
                        player.func_146105_b(new StringTextComponent("Stored Energy: " + reactor.getEnergy()), false);
                    else {
                        reactor.toggle();
                        // Synced the same way as the isSmooth change, so nearby clients get the
                        // toggled state.
                        NetworkHandler.sendToNear(new S2CTileSync(pos, reactor.func_189515_b(new CompoundNBT())), new PacketDistributor.TargetPoint(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 512, world.func_234923_W_()));
                    }
                }
            }
        } else return ActionResultType.FAIL;
        // Reached by the empty-hand paths, by unmatched items, by the off hand and when
        // field_72995_K is true, all returning SUCCESS.
        return ActionResultType.SUCCESS;
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Rotating replaces FACING with its image under rot, so the slab chosen by getVoxelShape
        // turns with the block.
        return state.func_206870_a(FACING, rot.func_185831_a((Direction) state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a((Direction) state.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        // FACING must be added here for placement and for the FACING reads in the other methods to
        // work on this block's states.
        builder.func_206894_a(FACING);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return getVoxelShape(state);
    }

    @Override
    public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return getVoxelShape(state);
    }

    /**
     * WEST, EAST and SOUTH each get their own box; any other facing, NORTH included, gets
     * NORTH_AABB.
     */
    private VoxelShape getVoxelShape(BlockState state) {
        if (state.func_177229_b(FACING) == Direction.WEST)
            return VoxelShapes.func_197881_a(WEST_AABB);
        else if (state.func_177229_b(FACING) == Direction.EAST)
            return VoxelShapes.func_197881_a(EAST_AABB);
        else if (state.func_177229_b(FACING) == Direction.SOUTH)
            return VoxelShapes.func_197881_a(SOUTH_AABB);
        else
            return VoxelShapes.func_197881_a(NORTH_AABB);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return SFTileEntities.TILE_REACTOR.get().func_200968_a();
    }

    public BlockNaquadahReactor(Properties properties) {
        super(properties);
    }
}
