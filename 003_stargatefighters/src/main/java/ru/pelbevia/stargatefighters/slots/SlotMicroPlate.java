/*
 * Slot subclass whose func_75214_a returns true only when the stack's func_77973_b matches
 * CONTROL_MICROPLATE and the index given at construction is 1. At any other index it returns
 * false, even for that item, and each match records its outcome in isMicroplate.
 */
package ru.pelbevia.stargatefighters.slots;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.pelbevia.stargatefighters.init.InitItems;

public class SlotMicroPlate extends Slot
{
    boolean isMicroplate = false;
    int id1;
    public SlotMicroPlate(IInventory inventory, int id, int xPos, int yPos)
    {
        super(inventory, id, xPos, yPos);
        this.id1 = id;
    }

    public boolean func_75214_a(ItemStack itemstack)
    {
        List<ItemStack> solvents = new ArrayList<ItemStack>();
        solvents.add(new ItemStack(InitItems.CONTROL_MICROPLATE));

        for (ItemStack solvent : solvents)
        {
            if (itemstack.func_77973_b() == solvent.func_77973_b())
            {
                // The second clause repeats the match already made, so the result turns on id1
                // alone: index 1 gives true, any other index gives false.
                if(id1==1&&solvent.func_77973_b()==new ItemStack(InitItems.CONTROL_MICROPLATE).func_77973_b())
                {
                    isMicroplate = true;
                    return true;
                }
                else
                {
                    isMicroplate = false;
                    return false;
                }
            }
        }
        // Stacks of other items reach here and leave isMicroplate unchanged.
        return false;
    }
}
