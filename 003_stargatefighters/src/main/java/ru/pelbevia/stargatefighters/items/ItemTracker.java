/*
 * Gives each stack a random int stored under "id" the first time func_77663_a runs on a stack
 * without a tag. The tooltip then shows that id as a "Tracker ID: " line ahead of the parent's
 * lines.
 */
package ru.pelbevia.stargatefighters.items;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;
import ru.pelbevia.stargatefighters.utils.intefaces.INBTPreservingIngredient;

public class ItemTracker extends Item implements INBTPreservingIngredient
{
	NBTTagCompound nbt;
	public ItemTracker(String name) 
	{
		this.setRegistryName(name);
		this.func_77655_b(name);
		this.func_77637_a(Main.STARGATE_FIGHTERS_TAB);
		InitItems.ITEMS.add(this);
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) 
	{
		// Only a stack with no tag at all gets an id, so a stack whose tag exists without "id"
		// never gets one and shows no tracker line.
		if(stack.func_77978_p()==null)
		{
			NBTTagCompound tag = new NBTTagCompound();
			// The upper bound of nextInt is exclusive, so ids run from 1 to 100000000.
			tag.func_74768_a("id", ThreadLocalRandom.current().nextInt(1, 100000000 + 1));
			stack.func_77982_d(tag);
		}
		
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}
	

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) 
	{
		if(stack.func_77978_p()!=null && stack.func_77978_p().func_74764_b("id"))
		{
			tooltip.add("Tracker ID: "+stack.func_77978_p().func_74762_e("id"));
		}

		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}
}
