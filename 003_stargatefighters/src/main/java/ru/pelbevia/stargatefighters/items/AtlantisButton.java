/*
 * Plain item whose constructor names it, gives 16 to func_77625_d, calls func_77637_a twice ending
 * with Main.STARGATE_FIGHTERS_TAB, and appends itself to InitItems.ITEMS.
 */
package ru.pelbevia.stargatefighters.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;

public class AtlantisButton extends Item
{
    public AtlantisButton(String name)
    {
        this.setRegistryName(name);
        this.func_77655_b(name);
        this.func_77637_a(CreativeTabs.field_78035_l);
        this.func_77625_d(16);
        this.func_77637_a(Main.STARGATE_FIGHTERS_TAB);
        InitItems.ITEMS.add(this);
    }
}
