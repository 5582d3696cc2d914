/*
 * Slot whose func_75214_a returns true for SHIELD_CORE or SHIELD_CORE_EMPTY stacks. When isRemote
 * was false at construction, each match also plays SoundHandler.SHIELD_CORE at the stored block
 * position through Main.proxy. Both the position and the flag are fixed when the slot is built.
 */
package ru.pelbevia.stargatefighters.slots;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;

import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;
import ru.pelbevia.stargatefighters.utils.handlers.SoundHandler;

public class SlotShieldCore extends Slot
{
    private int id1;
    private BlockPos pos;
    private boolean isRemote;
    public SlotShieldCore(IInventory inventory, int id, int xPos, int yPos, BlockPos pos, boolean isRemote)
    {
        super(inventory, id, xPos, yPos);
        this.id1 = id;
        this.pos = pos;
        this.isRemote = isRemote;
    }

    private void playShieldSound()
    {
        // Passes the stored position's three integer components as the sound coordinates.
        Main.proxy.playSoundOnPosition(SoundHandler.SHIELD_CORE, SoundCategory.BLOCKS, this.pos.func_177958_n(), this.pos.func_177956_o(), this.pos.func_177952_p(), 50, 1f, 30);
    }

    public boolean func_75214_a(ItemStack itemstack)
    {
        List<ItemStack> solvents = new ArrayList<ItemStack>();
        solvents.add(new ItemStack(InitItems.SHIELD_CORE, 1));
        solvents.add(new ItemStack(InitItems.SHIELD_CORE_EMPTY, 1));

        for (ItemStack solvent : solvents)
        {
            if (itemstack.func_77973_b() == solvent.func_77973_b())
            {
                // The sound plays on every call that matches, so each check of a core stack
                // replays it; with isRemote true the method only answers.
                if(!isRemote)
                {
                    this.playShieldSound();
                }
                return true;
            }
        }
        return false;
    }


}
