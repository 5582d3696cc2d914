/*
 * An item in Groups.STARGATE_TAB limited to one per stack that always shows a durability bar. It
 * sets no damage rules of its own.
 */
package ru.pelbevia.stargatefighters.common.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import ru.pelbevia.stargatefighters.core.Groups;

public class ItemShieldCore extends Item {
    public ItemShieldCore() {
        super(new Properties().func_200916_a(Groups.STARGATE_TAB));
    }

    @Override
    public int getItemStackLimit(ItemStack stack) {
        return 1;
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        return true;
    }
}
