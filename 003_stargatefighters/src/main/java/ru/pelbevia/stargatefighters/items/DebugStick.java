package ru.pelbevia.stargatefighters.items;

import net.minecraft.item.Item;

import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;

/**
 * Debug tool: right-clicking a shield generator with it adds energy (see BlockShieldGenerator).
 */
public class DebugStick extends Item
{
	/**
	 * Constructing adds the item to InitItems.ITEMS, so make one instance per name.
	 */
	public DebugStick(String name)
	{
		this.setRegistryName(name);
		this.func_77655_b(name);
		this.func_77637_a(Main.STARGATE_FIGHTERS_TAB);
		InitItems.ITEMS.add(this);
	}
}
