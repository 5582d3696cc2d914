/*
 * Defines the beamer block, which always carries a TileEntityBeamer and leaves its state to that
 * tile. Using the block on the side where field_72995_K is false first sends the tile's stored
 * coordinates and full NBT to the clicking player as an S2CBeamerSync packet. Then, unless
 * func_213453_ef is true for that player, it opens a ContainerBeamer menu built by the private
 * provider. When the block is replaced, every non-empty slot of the tile's item handler is spilled
 * into the world before the superclass runs, while the loot method yields one beamer item.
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

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityBeamer;
import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.ContainerBeamer;
import ru.pelbevia.stargatefighters.init.SFItems;
import ru.pelbevia.stargatefighters.init.SFTileEntities;
import ru.pelbevia.stargatefighters.packets.S2CBeamerSync;
import ru.pelbevia.stargatefighters.utils.handlers.NetworkHandler;

public class BlockBeamer extends Block {
    /**
     * Box from 0 to 16 across, 0 to 15 high and 0 to 16 deep on the 16-unit block scale, so the
     * top sits one unit below a full cube; func_220053_a returns it for every state.
     */
    protected static final VoxelShape SHAPE = func_208617_a(0, 0, 0, 16, 15, 16);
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
        // Builds a fresh tile through the registered type; hasTileEntity returning true for every
        // state is what leads to this being called.
        return SFTileEntities.TILE_BEAMER.get().func_200968_a();
    }
    @Override
    public BlockRenderType func_149645_b(BlockState state) { return BlockRenderType.MODEL; }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos position, PlayerEntity playerEntity, Hand hand, BlockRayTraceResult result) {
        // Unchecked cast: the method relies on createTileEntity having placed a TileEntityBeamer
        // at this position.
        TileEntityBeamer te = (TileEntityBeamer) world.func_175625_s(position);

        if(!world.field_72995_K) {
            // The cast to ServerPlayerEntity is only done inside this branch, and both the packet
            // target and openGui need that type.
            ServerPlayerEntity player = (ServerPlayerEntity) playerEntity;
            // Sent before the menu opens and to this player only, carrying the stored coordinates
            // plus the tile's full saved compound (inventory, tracker ID, last scan list).
            NetworkHandler.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new S2CBeamerSync(te.getCoordinates(), te.func_189515_b(new CompoundNBT())));

            if(!playerEntity.func_213453_ef()) {
                INamedContainerProvider containerProvider = createContainerProvider(world, position);
                // The tile's position is passed as the extra data that openGui sends along with
                // the open-menu request.
                NetworkHooks.openGui(player, containerProvider, te.func_174877_v());
            }
        }
        // Set on both sides and whether or not a menu was opened, so any use of the block raises
        // the tile's arrow-update flag.
        te.isNeedToUpdateArrows = true;
        return ActionResultType.SUCCESS;
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // Always exactly one beamer item, whatever the loot context holds; the tile's contents are
        // dropped separately in func_196243_a.
        return Collections.singletonList(new ItemStack(SFItems.BEAMER.get()));
    }

    @Override
    public boolean canDropFromExplosion(BlockState state, IBlockReader world, BlockPos pos, Explosion explosion) {
        return true;
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        TileEntityBeamer tile = (TileEntityBeamer) world.func_175625_s(pos);
        // Walks all 64 handler slots and spawns each occupied stack at the block's coordinates;
        // the slots are read before super is called so the tile is still reachable.
        for (int i = 0; i < tile.getItemHandler().getSlots(); i++) {
            if (!tile.getItemHandler().getStackInSlot(i).func_190926_b()) {
                InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), tile.getItemHandler().getStackInSlot(i));
            }
        }
        super.func_196243_a(state, world, pos, newState, isMoving);
    }

    private INamedContainerProvider createContainerProvider(World world, BlockPos position) {
        // The anonymous provider captures world and position, and each createMenu call builds a
        // new ContainerBeamer bound to them and to the opening player's inventory.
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
