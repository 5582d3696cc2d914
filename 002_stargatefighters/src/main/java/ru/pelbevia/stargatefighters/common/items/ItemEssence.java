/*
 * Item listed under Groups.STARGATE_TAB whose rarity method returns Rarity.RARE for every stack,
 * whatever its contents or tag.
 */
package ru.pelbevia.stargatefighters.common.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;

import ru.pelbevia.stargatefighters.core.Groups;

public class ItemEssence extends Item {

    @Override
    public Rarity func_77613_e(ItemStack stack) {
        return Rarity.RARE;
    }

    public ItemEssence() {
        super(new Properties().func_200916_a(Groups.STARGATE_TAB));
    }
}
