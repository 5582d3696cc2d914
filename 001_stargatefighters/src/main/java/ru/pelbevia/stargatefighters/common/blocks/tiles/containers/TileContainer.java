/*
 * Menu base for a tile's slots: the constructor finds the tile at pos and adds the player's
 * inventory, wrapped in an InvWrapper, before any subclass adds tile slots. Inventory indices 9 to
 * 35 become menu 0 to 26 in rows at y 86, 104 and 122, hotbar 0 to 8 becomes menu 27 to 35 at y
 * 144, all at x = 6 + 18·col. Shift-click uses tileSlotCount to bound the tile range.
 */
package ru.pelbevia.stargatefighters.common.blocks.tiles.containers;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

/**
 * Container of a tile: the player's 36 slots first (0-35), laid out as in ContainerBeamer, then the
 * tile's slots that the subclass adds.
 */
abstract class TileContainer extends Container {

    /**
     * Equals 27 + 9, the player slots added first, so every tile slot index is 36 or above.
     */
    private static final int TE_INVENTORY_FIRST_SLOT_INDEX = 36;

    protected final TileEntity tileEntity;
    private final PlayerEntity playerEntity;
    private final int tileSlotCount;

    protected TileContainer(ContainerType<?> type, int windowId, World world, BlockPos pos, PlayerInventory playerInventory, PlayerEntity player, int tileSlotCount) {
        super(type, windowId);
        this.tileEntity = world.func_175625_s(pos);
        this.playerEntity = player;
        this.tileSlotCount = tileSlotCount;
        IItemHandler inventory = new InvWrapper(playerInventory);
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                func_75146_a(new SlotItemHandler(inventory, 9 + row * 9 + col, 6 + col * 18, 86 + row * 18));
        for (int col = 0; col < 9; col++)
            func_75146_a(new SlotItemHandler(inventory, col, 6 + col * 18, 144));
    }

    public TileEntity getTileEntity() {
        return tileEntity;
    }

    @Override
    public boolean func_75145_c(PlayerEntity playerIn) {
        BlockPos pos = tileEntity.func_174877_v();
        return playerIn.func_70092_e(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5) <= 64.0;
    }

    /**
     * Returns the stack as it was before the move, or the empty stack when the slot is empty or
     * nothing could be merged.
     */
    @Override
    public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
        Slot sourceSlot = field_75151_b.get(index);
        if (sourceSlot == null || !sourceSlot.func_75216_d()) return ItemStack.field_190927_a;
        ItemStack sourceStack = sourceSlot.func_75211_c();
        // Example: with tileSlotCount 5, index 10 merges into 36 to 40 and index 38 into 0 to 35;
        // this copy, taken first, is what gets returned.
        ItemStack copyOfSourceStack = sourceStack.func_77946_l();
        // Player slots move into the tile, tile slots back into the player's inventory.
        boolean moved = index < TE_INVENTORY_FIRST_SLOT_INDEX
                ? func_75135_a(sourceStack, TE_INVENTORY_FIRST_SLOT_INDEX, TE_INVENTORY_FIRST_SLOT_INDEX + tileSlotCount, false)
                : func_75135_a(sourceStack, 0, TE_INVENTORY_FIRST_SLOT_INDEX, false);
        if (!moved) return ItemStack.field_190927_a;
        // A stack emptied by the merge is swapped for the empty stack so the slot reads as empty.
        if (sourceStack.func_190916_E() == 0) sourceSlot.func_75215_d(ItemStack.field_190927_a);
        sourceSlot.func_190901_a(playerEntity, sourceStack);
        return copyOfSourceStack;
    }
}
