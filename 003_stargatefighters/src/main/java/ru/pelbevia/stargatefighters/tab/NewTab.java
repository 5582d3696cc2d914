package ru.pelbevia.stargatefighters.tab;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

import ru.pelbevia.stargatefighters.init.InitItems;

public class NewTab extends CreativeTabs  {

	/**Creative tab of the mod. The label must exist in the lang file so that the tab name can be translated.*/
	public NewTab(String label)
	{
		super(label);
	}

	/**
	 * Supplies the icon stack shown on this tab; it is built fresh on each call from
	 * InitItems.ZPM.
	 */
	@Override
	public ItemStack func_78016_d()
	{
		return new ItemStack(InitItems.ZPM);
	}

}
