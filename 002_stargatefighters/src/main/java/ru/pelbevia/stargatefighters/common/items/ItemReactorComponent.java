/*
 * A plain item with no behaviour of its own. The no-argument constructor applies Groups.SF_TAB;
 * the other passes the caller's properties through unchanged.
 */
package ru.pelbevia.stargatefighters.common.items;

import net.minecraft.item.Item;

import ru.pelbevia.stargatefighters.core.Groups;

public class ItemReactorComponent extends Item {
    public ItemReactorComponent(Properties properties) {
        super(properties);
    }

    public ItemReactorComponent() {
        super(new Item.Properties().func_200916_a(Groups.SF_TAB));
    }
}
