/*
 * Plain item with no behaviour of its own, listed under Groups.SF_TAB.
 */
package ru.pelbevia.stargatefighters.common.items;

import net.minecraft.item.Item;

import ru.pelbevia.stargatefighters.core.Groups;

public class ItemModule extends Item {
    public ItemModule()
    {
        super(new Properties().func_200916_a(Groups.SF_TAB));
    }
}
