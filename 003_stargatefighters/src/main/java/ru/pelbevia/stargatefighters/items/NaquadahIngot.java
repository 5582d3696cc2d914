/*
 * Plain item whose constructor applies one name twice, sets Main.STARGATE_FIGHTERS_TAB and appends
 * itself to InitItems.ITEMS.
 */
package ru.pelbevia.stargatefighters.items;

import net.minecraft.item.Item;

import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;

public class NaquadahIngot extends Item
{
	public NaquadahIngot(String name) 
	{
		this.setRegistryName(name);
		this.func_77655_b(name);
		this.func_77637_a(Main.STARGATE_FIGHTERS_TAB);
		InitItems.ITEMS.add(this);
	}
}
