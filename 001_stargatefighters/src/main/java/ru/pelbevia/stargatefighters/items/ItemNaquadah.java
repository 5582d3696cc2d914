/*
 * Plain item with no behavior of its own, shared by two registry ids.
 */
package ru.pelbevia.stargatefighters.items;

import net.minecraft.item.Item;

import ru.pelbevia.stargatefighters.utils.Groups;

public class ItemNaquadah extends Item
{
	public ItemNaquadah()
	{
		super(new Item.Properties().func_200916_a(Groups.STARGATE_TAB));
	}

}
