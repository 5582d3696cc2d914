/*
 * An item in Groups.SF_TAB limited to one per stack. It is damageable with a maximum damage of
 * 200, and its durability bar is always shown.
 */
package ru.pelbevia.stargatefighters.common.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import ru.pelbevia.stargatefighters.core.Groups;

public class ItemChargedShield extends Item {
    public ItemChargedShield() {
        super(new Properties().func_200916_a(Groups.SF_TAB));
    }

    @Override
    public int getItemStackLimit(ItemStack stack) {
        return 1;
    }

    @Override
    public boolean isDamageable(ItemStack stack) {
        return true;
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        return true;
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        return 200;
    }
}
