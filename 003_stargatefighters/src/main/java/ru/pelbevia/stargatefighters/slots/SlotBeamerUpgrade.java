/*
 * Slot subclass whose func_75214_a returns true only for stacks whose func_77973_b result is the
 * same object as that of COMPUTER_MODULE, TRACKING_MODULE or COORDINATE_MODULE. Stack size and
 * tags play no part.
 */
package ru.pelbevia.stargatefighters.slots;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.pelbevia.stargatefighters.init.InitItems;

public class SlotBeamerUpgrade extends Slot
{
    int id1;
    public SlotBeamerUpgrade(IInventory inventory, int id, int xPos, int yPos)
    {
        super(inventory, id, xPos, yPos);
        this.id1 = id;
    }

    public boolean func_75214_a(ItemStack itemstack)
    {
        // Rebuilt on every call; only each entry's func_77973_b is compared, by reference.
        List<ItemStack> solvents = new ArrayList<ItemStack>();
        solvents.add(new ItemStack(InitItems.COMPUTER_MODULE));
        solvents.add(new ItemStack(InitItems.TRACKING_MODULE));
        solvents.add(new ItemStack(InitItems.COORDINATE_MODULE));

        for (ItemStack solvent : solvents)
        {
            if (itemstack.func_77973_b() == solvent.func_77973_b())
            {
                return true;
            }
        }
        return false;
    }
}
