/*
 * Damageable item, listed under Groups.STARGATE_TAB, that stacks to one at most, has 200
 * durability points and always shows its durability bar.
 */
package ru.pelbevia.stargatefighters.common.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import ru.pelbevia.stargatefighters.core.Groups;

public class ItemChargedCore extends Item {

    public ItemChargedCore() {
        super(new Properties().func_200916_a(Groups.STARGATE_TAB));
    }

    @Override
    public int getItemStackLimit(ItemStack stack) {
        // Keeps each core in its own stack, so each carries its own damage value.
        return 1;
    }

    @Override
    public boolean isDamageable(ItemStack stack)
    {
        return true;
    }
    @Override
    public boolean showDurabilityBar(ItemStack stack)
    {
        return true;
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        // Damage runs from 0, full durability, up to this value.
        return 200;
    }
}
