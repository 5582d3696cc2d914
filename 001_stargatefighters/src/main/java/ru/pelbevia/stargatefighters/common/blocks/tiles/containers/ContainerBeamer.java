/*
 * Builds a container that shows a player's 36 inventory slots next to nine slots of the beamer
 * block entity at a given position. It moves stacks between the two groups when func_82846_b is
 * called with a slot index. The constructor lays out the player's slots first. Then, if the block
 * entity exposes an item handler capability, it adds nine ActionSlot objects for handler indices 0
 * to 8. So container indices 0 to 35 belong to the player and 36 to 44 to the tile, and the index
 * constants used by func_82846_b depend on that order.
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
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityBeamer;
import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.slots.ActionSlot;
import ru.pelbevia.stargatefighters.core.init.SFContainers;
import ru.pelbevia.stargatefighters.core.init.SFItems;

public class ContainerBeamer extends Container {

    /**
     * Looked up once from the world at construction. It may be null when no block entity stands at
     * the position, and then no tile slots are added.
     */
    private final TileEntity tileEntity;
    private final PlayerEntity playerEntity;
    /**
     * Wraps the player's inventory so its slots can be built by the same item handler code as the
     * tile's.
     */
    private final IItemHandler playerInventory;

    public ContainerBeamer(final int windowId,
                           final World world,
                           final BlockPos pos,
                           final PlayerInventory playerInventory,
                           final PlayerEntity player) {
        super((ContainerType<?>) SFContainers.BEAMER_CONTAINER.get(), windowId);
        this.tileEntity = world.func_175625_s(pos);
        this.playerEntity = player;
        this.playerInventory = new InvWrapper(playerInventory);
        // Must run before the tile slots are added, because func_82846_b assumes the player's 36
        // slots take container indices 0 to 35 and the tile's start at 36.
        layoutPlayerInventorySlots(6, 86);

        if (tileEntity != null) {
            // If the capability is absent the lambda never runs, and the container holds only the
            // player's slots.
            tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(h -> {
                // Slot 0 sits at y -23, above the other slots. Each ActionSlot keeps the block
                // entity so it can ask it for names, sounds and pickup answers.
                func_75146_a(new ActionSlot(h, 0, 11, -23, getTileEntity()));
                func_75146_a(new ActionSlot(h, 1, 50, 53, tileEntity));
                func_75146_a(new ActionSlot(h, 2, 98, 53, tileEntity));
                func_75146_a(new ActionSlot(h, 3, 10, 35, tileEntity));
                func_75146_a(new ActionSlot(h, 4, 10, 53, tileEntity));
                func_75146_a(new ActionSlot(h, 5, 140, 35, tileEntity));
                func_75146_a(new ActionSlot(h, 6, 140, 53, tileEntity));
                func_75146_a(new ActionSlot(h, 7, 20, 11, tileEntity));
                func_75146_a(new ActionSlot(h, 8, 75, 53, tileEntity));
            });
        }
    }

    /**
     * The cast throws ClassCastException if the block entity at the position is of another type.
     */
    public TileEntityBeamer getTileEntity()
    {
        return (TileEntityBeamer) this.tileEntity;
    }

    @Override
    public boolean func_75145_c(PlayerEntity playerIn) {
        // The tile's block centre is found by adding 0.5 to each coordinate of its position, and
        // true is returned while the computed value is at most 64.
        return playerIn.func_70092_e(getTileEntity().func_174877_v().func_177958_n() + 0.5, getTileEntity().func_174877_v().func_177956_o() + 0.5, getTileEntity().func_174877_v().func_177952_p() + 0.5) <= 64.0;

    }

    // This is for if you want ItemHandler
    private int addSlotRange(IItemHandler handler, int index, int x, int y, int amount, int dx) {
        // Adds amount slots in a row, moving right by dx and taking consecutive handler indices,
        // then returns the next unused index; for example index 9 with amount 9 returns 18.
        for (int i = 0; i < amount; i++) {
            this.func_75146_a(new SlotItemHandler(handler, index, x, y));
            x += dx;
            index++;
        }
        return index;
    }

    // This is for if you want ItemHandler
    private int addSlotBox(IItemHandler handler, int index, int x, int y, int horAmount, int dx, int verAmount, int dy) {
        // Builds verAmount rows, each continuing the handler index where the previous row stopped;
        // three rows of nine starting at index 9 use handler indices 9 to 35 and return 36.
        for (int j = 0; j < verAmount; j++) {
            index = addSlotRange(handler, index, x, y, horAmount, dx);
            y += dy;
        }
        return index;
    }

    /**
     * Matches the nine ActionSlot objects added in the constructor, and gives the width of the
     * tile range in func_82846_b.
     */
    private static final int TE_INVENTORY_SLOT_COUNT = 9;

    /**
     * With leftCol 6 and topRow 86, the three main rows sit at y 86, 104 and 122 and the hotbar at
     * y 144, each spanning x 6 to 150 in steps of 18. Handler indices 9 to 35 fill the main rows
     * and 0 to 8 the hotbar, but the rows are added first, so they become container slots 0 to 26
     * and the hotbar becomes 27 to 35.
     */
    private void layoutPlayerInventorySlots(int leftCol, int topRow) {
        // Player inventory
        addSlotBox(playerInventory, 9, leftCol, topRow, PLAYER_INVENTORY_COLUMN_COUNT, 18, PLAYER_INVENTORY_ROW_COUNT, 18);

        // Hotbar
        topRow += 58;
        addSlotRange(playerInventory, 0, leftCol, topRow, HOTBAR_SLOT_COUNT, 18);
    }

    private static final int HOTBAR_SLOT_COUNT = 9;

    private static final int PLAYER_INVENTORY_ROW_COUNT = 3;

    private static final int PLAYER_INVENTORY_COLUMN_COUNT = 9;

    private static final int PLAYER_INVENTORY_SLOT_COUNT = PLAYER_INVENTORY_COLUMN_COUNT * PLAYER_INVENTORY_ROW_COUNT;

    private static final int VANILLA_SLOT_COUNT = HOTBAR_SLOT_COUNT + PLAYER_INVENTORY_SLOT_COUNT;

    private static final int VANILLA_FIRST_SLOT_INDEX = 0;

    /**
     * Evaluates to 36, the first container index after the player's slots.
     */
    private static final int TE_INVENTORY_FIRST_SLOT_INDEX = VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT;


    @Override
    public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
        // index is a container slot position, not a handler index. An empty slot yields the empty
        // stack and nothing moves.
        Slot sourceSlot = field_75151_b.get(index);
        if (sourceSlot == null || !sourceSlot.func_75216_d()) return ItemStack.field_190927_a;  //EMPTY_ITEM
        ItemStack sourceStack = sourceSlot.func_75211_c();
        // For the console stone item in any of container slots 0 to 44, the stack is changed in
        // place by func_135074_t before the copy is taken, so the returned copy carries that
        // change too.
        if(sourceStack.func_77973_b().equals(SFItems.CONSOLE_STONE.get()) && index < 45)
            sourceStack.func_135074_t();
        // The merge below shrinks sourceStack itself, so this copy keeps the stack as it was
        // before the move.
        ItemStack copyOfSourceStack = sourceStack.func_77946_l();

        // Check if the slot clicked is one of the vanilla container slots
        if (index < VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT) {
            // This is a vanilla container slot so merge the stack into the tile inventory
            if (!func_75135_a(sourceStack, TE_INVENTORY_FIRST_SLOT_INDEX, TE_INVENTORY_FIRST_SLOT_INDEX
                            + TE_INVENTORY_SLOT_COUNT, false))
                return ItemStack.field_190927_a;
        }
        else if (index >= TE_INVENTORY_FIRST_SLOT_INDEX && index < TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT)
        {
            // This is a tile inventory slot so merge the stack into the players inventory
            if (!func_75135_a(sourceStack, VANILLA_FIRST_SLOT_INDEX, VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT, false))
                return ItemStack.field_190927_a;
        } else
        {
            // Only indices of 45 and up reach here, since the two ranges above cover 0 to 44.
            System.out.println("Invalid slotIndex:" + index);
            return ItemStack.field_190927_a;
        }
        // If stack size == 0 (the entire stack was moved) set slot contents to empty
        if (sourceStack.func_190916_E() == 0) {
            sourceSlot.func_75215_d(ItemStack.field_190927_a);  //EMPTY_ITEM
        }
        // Called with the player stored at construction rather than playerIn, and with whatever
        // stack is left in the source slot, whether empty or only partly moved.
        sourceSlot.func_190901_a(playerEntity, sourceStack);
        return copyOfSourceStack;
    }

}
