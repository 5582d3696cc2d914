/*
 * Builds the slot list for the beamer screen. The player's slots come first, at container indices
 * 0–35. The nine slots backed by the block entity's item handler follow at 36–44, and only if a
 * block entity exists at the position and exposes that capability. Handler slots 1 and 2 are
 * StoneSlot instances that tie taking a stack to beamer actions. func_82846_b relies on this index
 * order: it sends a stack from the player range into the beamer range, and a stack from the beamer
 * range back into the player range.
 */
package ru.pelbevia.stargatefighters.common.blocks.tiles.containers;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.slots.StoneSlot;
import ru.pelbevia.stargatefighters.core.init.SFContainers;
import ru.pelbevia.stargatefighters.core.init.SFItems;

public class ContainerBeamer extends Container {
    /**
     * Fetched once from the world at the given position. When it is null, no beamer slots are
     * added and the container holds only the 36 player slots.
     */
    private final TileEntity tileEntity;
    private final PlayerEntity playerEntity;
    /**
     * The player inventory wrapped as an IItemHandler, so the layout helpers can build
     * SlotItemHandler slots over it the same way as over the beamer handler.
     */
    private final IItemHandler playerInventory;

    private static final int TE_INVENTORY_SLOT_COUNT = 9;

    private static final int HOTBAR_SLOT_COUNT = 9;

    private static final int PLAYER_INVENTORY_ROW_COUNT = 3;
    private static final int PLAYER_INVENTORY_COLUMN_COUNT = 9;
    private static final int PLAYER_INVENTORY_SLOT_COUNT = PLAYER_INVENTORY_COLUMN_COUNT * PLAYER_INVENTORY_ROW_COUNT;
    /**
     * 36 player slots: 9 hotbar plus 27 main inventory (3 rows of 9).
     */
    private static final int VANILLA_SLOT_COUNT = HOTBAR_SLOT_COUNT + PLAYER_INVENTORY_SLOT_COUNT;
    private static final int VANILLA_FIRST_SLOT_INDEX = 0;
    /**
     * Beamer slots start at container index 36, right after the player slots.
     * TE_INVENTORY_SLOT_COUNT of 9 matches the nine handler slots added in the constructor.
     */
    private static final int TE_INVENTORY_FIRST_SLOT_INDEX = VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT;

    public ContainerBeamer(int windowId, World world, BlockPos pos, PlayerInventory playerInventory, PlayerEntity player) {
        super(SFContainers.BEAMER_CONTAINER.get(), windowId);
        tileEntity = world.func_175625_s(pos);
        this.playerEntity = player;
        this.playerInventory = new InvWrapper(playerInventory);

        // Player slots must be added before the beamer slots so that they take indices 0–35; the
        // range checks in func_82846_b depend on this.
        layoutPlayerInventorySlots(6, 86);

        if (tileEntity != null) {
            tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(h -> {
                IItemHandler handler = (IItemHandler) h;
                this.func_75146_a(new SlotItemHandler(handler, 0, 11, -23));
                // Handler slots 1 and 2 receive the block entity, because StoneSlot casts it to
                // TileEntityBeamer to run its scan and teleport actions.
                this.func_75146_a(new StoneSlot(handler, 1, 50, 53, tileEntity));
                this.func_75146_a(new StoneSlot(handler, 2, 98, 53, tileEntity));
                this.func_75146_a((new SlotItemHandler(handler, 3, 10, 35)));
                this.func_75146_a((new SlotItemHandler(handler, 4, 10, 53)));
                this.func_75146_a((new SlotItemHandler(handler, 5, 140, 35)));
                this.func_75146_a((new SlotItemHandler(handler, 6, 140, 53)));
                this.func_75146_a((new SlotItemHandler(handler, 7, 20, 11)));
                this.func_75146_a((new SlotItemHandler(handler, 8, 75, 53)));
            });
        }
    }

    public TileEntity getTileEntity() {
        return tileEntity;
    }

    @Override
    public boolean func_75145_c(PlayerEntity playerIn) {
        // Interaction is allowed while the value func_70092_e gives for the block's centre (each
        // coordinate plus 0.5) is at most 64.0.
        return playerIn.func_70092_e(
                getTileEntity().func_174877_v().func_177958_n() + 0.5,
                getTileEntity().func_174877_v().func_177956_o() + 0.5,
                getTileEntity().func_174877_v().func_177952_p() + 0.5
        ) <= 64.0D;
    }

    /**
     * Adds amount slots in one row, starting at handler index index and moving x by dx for each
     * slot. It returns the next unused index so calls can be chained: index 9 with amount 9
     * returns 18.
     */
    private int addSlotRange(IItemHandler handler, int index, int x, int y, int amount, int dx) {
        for (int i = 0; i < amount; i++) {
            func_75146_a(new SlotItemHandler(handler, index, x, y));
            x += dx;
            index++;
        }
        return index;
    }

    /**
     * Stacks verAmount rows of horAmount slots, moving y down by dy per row and carrying the index
     * from row to row. Three rows of 9 from index 9 fill handler indices 9–35 and return 36.
     */
    private int addSlotBox(IItemHandler handler, int index, int x, int y, int horAmount, int dx, int verAmount, int dy) {
        for (int j = 0; j < verAmount; j++) {
            index = addSlotRange(handler, index, x, y, horAmount, dx);
            y += dy;
        }
        return index;
    }

    /**
     * The main inventory (handler indices 9–35) goes first, so container index 0 maps to player
     * index 9. The hotbar (handler indices 0–8) then takes container indices 27–35.
     */
    private void layoutPlayerInventorySlots(int leftCol, int topRow) {
        addSlotBox(playerInventory, 9, leftCol, topRow, 9, 18, 3, 18);

        // 58 is three 18-pixel rows plus a 4-pixel gap above the hotbar row.
        topRow += 58;
        addSlotRange(playerInventory, 0, leftCol, topRow, 9, 18);
    }

    @Override
    public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
        Slot sourceSlot = (Slot) this.field_75151_b.get(index);
        if (sourceSlot == null || !sourceSlot.func_75216_d())
        {
            return ItemStack.field_190927_a;
        }

        ItemStack sourceStack = sourceSlot.func_75211_c();
        // Console stones get func_135074_t before the copy is taken, so the returned copy reflects
        // that call.
        if (sourceStack.func_77973_b().equals(SFItems.CONSOLE_STONE.get()) && index < 45) {
            sourceStack.func_135074_t();
        }
        // Snapshot of the stack before merging; it is the return value whenever the move succeeds.
        ItemStack copyOfSourceStack = sourceStack.func_77946_l();

        if (index < VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT)
        {
            // From a player slot, the stack goes into beamer indices 36 to 45, end exclusive. If
            // func_75135_a reports false, the result is empty.
            if (!this.func_75135_a(sourceStack, TE_INVENTORY_FIRST_SLOT_INDEX, TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT, false))
            {
                return ItemStack.field_190927_a;
            }
        }
        else if (index < TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT)
        {
            // From a beamer slot, the stack goes back into player indices 0 to 36, end exclusive.
            if (!this.func_75135_a(sourceStack, VANILLA_FIRST_SLOT_INDEX, VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT, false))
            {
                return ItemStack.field_190927_a;
            }
        }
        else
        {
            // An index of 45 or more lies outside both ranges and moves nothing.
            System.out.println("Invalid slotIndex:" + index);
            return ItemStack.field_190927_a;
        }

        // A stack reduced to a count of 0 is swapped for the empty-stack constant in its slot.
        if (sourceStack.func_190916_E() == 0)
        {
            sourceSlot.func_75215_d(ItemStack.field_190927_a);
        }
        sourceSlot.func_190901_a(playerEntity, sourceStack);
        return copyOfSourceStack;
    }
}
