/*
 * Plain item with default properties, except that it is listed under Groups.STARGATE_TAB.
 */
package ru.pelbevia.stargatefighters.common.items;

import net.minecraft.item.Item;

import ru.pelbevia.stargatefighters.core.Groups;

public class ItemBasic extends Item {
    public ItemBasic()
    {
        super(new Properties().func_200916_a(Groups.STARGATE_TAB));
    }
}
