/*
 * Plain item with no behavior of its own, listed in the Stargate creative tab.
 */
package ru.pelbevia.stargatefighters.items;

import net.minecraft.item.Item;

import ru.pelbevia.stargatefighters.utils.Groups;

public class ItemConsoleStone extends Item
{
	public ItemConsoleStone()
	{
		super(new Item.Properties().func_200916_a(Groups.STARGATE_TAB));
	}

}
