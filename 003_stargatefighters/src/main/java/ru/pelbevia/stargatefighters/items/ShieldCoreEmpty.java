/*
 * Plain item with no behaviour of its own, named, placed in the mod tab and queued for
 * registration.
 */
package ru.pelbevia.stargatefighters.items;

import net.minecraft.item.Item;

import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;

public class ShieldCoreEmpty extends Item {
    public ShieldCoreEmpty(String name) {
        this.setRegistryName(name);
        this.func_77655_b(name);
        this.func_77637_a(Main.STARGATE_FIGHTERS_TAB);
        
        InitItems.ITEMS.add(this);
    }
}
