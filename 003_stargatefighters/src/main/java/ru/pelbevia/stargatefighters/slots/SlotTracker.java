/*
 * Slot whose func_75214_a returns true only for TRACKER stacks. As a side effect, when the
 * inventory is a TileEntityBeamer and the stack's tag holds an "id" key, the beamer's teleportID
 * is set to that value as text.
 */
package ru.pelbevia.stargatefighters.slots;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityBeamer;
import ru.pelbevia.stargatefighters.init.InitItems;

public class SlotTracker extends Slot
{
    public SlotTracker(IInventory inventory, int id, int xPos, int yPos)
    {
        super(inventory, id, xPos, yPos);
    }

    public boolean func_75214_a(ItemStack itemstack)
    {
        List<ItemStack> solvents = new ArrayList<ItemStack>();
        solvents.add(new ItemStack(InitItems.TRACKER));

        for (ItemStack solvent : solvents)
        {
            if (itemstack.func_77973_b() == solvent.func_77973_b())
            {
                // A stack without a tag, or one in another kind of inventory, still returns true
                // but leaves teleportID unchanged.
                if(itemstack.func_77942_o())
                {
                    if(this.field_75224_c instanceof TileEntityBeamer)
                    {
                        NBTTagCompound tag = itemstack.func_77978_p();
                        TileEntityBeamer beamer = (TileEntityBeamer) this.field_75224_c;
                        if(tag.func_74764_b("id"))
                        {
                            // The id is read with func_74762_e and turned into text by
                            // String.valueOf, so 42 becomes "42". This runs on every matching
                            // check.
                            beamer.teleportID = String.valueOf(tag.func_74762_e("id"));
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }
}
