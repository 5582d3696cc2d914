/*
 * A plain item whose properties get Groups.SF_TAB, with no behaviour of its own.
 */
package ru.pelbevia.stargatefighters.common.items;

import net.minecraft.item.Item;

import ru.pelbevia.stargatefighters.core.Groups;

public class ItemLandpadModule extends Item {
    public ItemLandpadModule() {
        super(new Properties().func_200916_a(Groups.SF_TAB));
    }
}
