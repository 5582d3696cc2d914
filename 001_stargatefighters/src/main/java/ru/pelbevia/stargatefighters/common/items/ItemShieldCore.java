/*
 * Defines a single-stack item in the SF_TAB group that requests a durability bar, without
 * overriding its damage or maximum damage.
 */
package ru.pelbevia.stargatefighters.common.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import ru.pelbevia.stargatefighters.core.Groups;

public class ItemShieldCore extends Item {
	@Override
	public boolean showDurabilityBar(ItemStack stack) {
		return true;
	}
	
	@Override
	public int getItemStackLimit(ItemStack stack) {
		return 1;
	}
	
	public ItemShieldCore() {
		super((new Properties()).func_200916_a(Groups.SF_TAB));
	}
}
