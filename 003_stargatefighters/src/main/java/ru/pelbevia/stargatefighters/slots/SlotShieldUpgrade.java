/*
 * Slot whose func_75214_a returns true only for stacks with the COMPUTER_MODULE item, compared by
 * func_77973_b identity. Count and tags are ignored.
 */
package ru.pelbevia.stargatefighters.slots;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.pelbevia.stargatefighters.init.InitItems;

public class SlotShieldUpgrade extends Slot
{
	public SlotShieldUpgrade(IInventory inventory, int id, int xPos, int yPos)
	{
		super(inventory, id, xPos, yPos);
	}

	public boolean func_75214_a(ItemStack itemstack)
	{
		// Rebuilt on each call; adding entries here widens what the slot accepts.
		List<ItemStack> solvents = new ArrayList<ItemStack>();
		solvents.add(new ItemStack(InitItems.COMPUTER_MODULE));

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
