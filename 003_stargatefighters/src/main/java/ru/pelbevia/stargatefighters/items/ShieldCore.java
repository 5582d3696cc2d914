/*
 * Damageable item with 500 uses, stacking to 3, registered through the mod's item list.
 */
package ru.pelbevia.stargatefighters.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;

public class ShieldCore extends Item {
    public ShieldCore(String name) {
        this.setRegistryName(name);
        this.func_77655_b(name);
        this.func_77637_a(Main.STARGATE_FIGHTERS_TAB);
        this.func_77656_e(500);
        this.func_77625_d(3);
        
        InitItems.ITEMS.add(this);
    }
    
    /**
     * Always true, so the bar shows even on an undamaged stack.
     */
    @Override
    public boolean showDurabilityBar(ItemStack stack)
    {
        return true;
    }
}
