/*
 * Defines a shield-generator block backed by a TileEntitySG that opens a ContainerSG screen when a
 * player uses it without sneaking. On the server, the tile's full saved data is first sent to that
 * player, then the screen opens for the block's position. When a player destroys the block in a
 * client-side world, ClientShieldManager is pinged. The block is just under a full block tall and
 * always drops one shield generator item. POWERED records the redstone state at the moment of
 * placement.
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
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.Property;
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
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import ru.pelbevia.stargatefighters.client.render.ClientShieldManager;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntitySG;
import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.ContainerSG;
import ru.pelbevia.stargatefighters.common.packets.S2CTileSync;
import ru.pelbevia.stargatefighters.common.packets.handlers.NetworkHandler;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFTileEntities;

public class BlockSG extends Block {
    public static final BooleanProperty POWERED = BlockStateProperties.field_208194_u;
    /**
     * Pixel units: full width and depth, 15 of 16 pixels tall.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 15.0D, 16.0D);
    public BlockSG(Properties properties) {
        super(properties);
        // POWERED defaults to false, and placement replaces it with the real redstone state.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(POWERED, Boolean.valueOf(false)));
    }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos position, PlayerEntity playerEntity, Hand hand, BlockRayTraceResult result) {
        if(world.func_175625_s(position) == null)
            return ActionResultType.FAIL;
        TileEntitySG te = (TileEntitySG) world.func_175625_s(position);
        // Only the server syncs the tile and opens the screen. A sneaking player, and any
        // client-side call, still get SUCCESS, but nothing is opened. The sync packet carries the
        // whole tile NBT, written into a fresh compound.
        if (!world.field_72995_K && !playerEntity.func_213453_ef()) {
            ServerPlayerEntity player = (ServerPlayerEntity) playerEntity;
            NetworkHandler.sendTo(new S2CTileSync(te.func_174877_v(),te.func_189515_b(new CompoundNBT())),player);
            INamedContainerProvider containerProvider = createContainerProvider(world, position);
            // Forge writes the position into the open-screen data, so the client side can build
            // its container for the same block.
            NetworkHooks.openGui(player, containerProvider, te.func_174877_v());
        }
        return ActionResultType.SUCCESS;
    }

    private INamedContainerProvider createContainerProvider(World world, BlockPos position) {
        // A new provider is built on each use. Its title is a translation key, and each menu
        // receives the window id plus the world and position captured here.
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
    public void func_176206_d(IWorld world, BlockPos pos, BlockState state) {
        // ClientShieldManager is pinged only in a client-side world, while the base destroy
        // handling runs on both sides.
        if(world.func_201670_d()) {
            ClientShieldManager.pingShields();
        }
        super.func_176206_d(world, pos, state);
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        // Sets POWERED from the redstone power at the target position when the block is placed.
        return (BlockState)this.func_176223_P().func_206870_a(POWERED, (Boolean)(context.func_195991_k().func_175640_z(context.func_195995_a())));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        builder.func_206894_a(new Property[] {POWERED});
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
        // Always yields one shield generator regardless of the loot context. canDropFromExplosion
        // returns true, so explosions drop it as well.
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
