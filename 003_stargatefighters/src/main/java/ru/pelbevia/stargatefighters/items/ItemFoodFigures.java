/*
 * Food item built from the given amount, saturation and wolf-food flag, then named once and placed
 * in Main.STARGATE_FIGHTERS_TAB and InitItems.ITEMS.
 */
package ru.pelbevia.stargatefighters.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;

public class ItemFoodFigures extends ItemFood
{
	public ItemFoodFigures(String name, int amount, float saturation, boolean isWolfFoodIn)
	{
		super(amount, saturation, isWolfFoodIn);
		this.setRegistryName(name);
		this.func_77655_b(name);
		this.func_77637_a(Main.STARGATE_FIGHTERS_TAB);
		InitItems.ITEMS.add(this);
	}
	

	/**
	 * Adds the I18n.func_74838_a text for "tooltip.figures" before calling super, so this line
	 * comes ahead of any lines the parent adds.
	 */
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) 
	{
		tooltip.add(I18n.func_74838_a("tooltip.figures"));
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}
}
