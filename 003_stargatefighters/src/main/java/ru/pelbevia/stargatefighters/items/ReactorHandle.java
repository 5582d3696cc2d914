/*
 * Plain crafting item with no behaviour of its own, named, put in a creative tab and added to the
 * mod's item list for registration.
 */
package ru.pelbevia.stargatefighters.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;

public class ReactorHandle extends Item
{
    public ReactorHandle(String name)
    {
        this.setRegistryName(name);
        this.func_77655_b(name);
        // Two tab calls run in order; the Stargate Fighters tab is set last.
        this.func_77637_a(CreativeTabs.field_78035_l);
        this.func_77637_a(Main.STARGATE_FIGHTERS_TAB);
        
        InitItems.ITEMS.add(this);
    }
}
