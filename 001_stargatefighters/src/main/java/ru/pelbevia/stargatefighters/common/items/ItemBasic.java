package ru.pelbevia.stargatefighters.common.items;

import net.minecraft.item.Item;

import ru.pelbevia.stargatefighters.core.Groups;

/**
 * Basic item that doesn't need any unique abilities.
 */
public class ItemBasic extends Item {
	public ItemBasic() {
		// Plain item that only registers itself in the mod's creative tab.
		super((new Properties()).func_200916_a(Groups.SF_TAB));
	}
}
