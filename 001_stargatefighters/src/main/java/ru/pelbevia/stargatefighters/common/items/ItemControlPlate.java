/*
 * Defines an item with default behavior whose properties place it in the SF_TAB group.
 */
package ru.pelbevia.stargatefighters.common.items;

import net.minecraft.item.Item;

import ru.pelbevia.stargatefighters.core.Groups;

public class ItemControlPlate extends Item {
	public ItemControlPlate() {
		super((new Properties()).func_200916_a(Groups.SF_TAB));
	}
}
