/*
 * Defines a single-stack item in the SF_TAB group that can take damage up to 200 and always
 * requests a durability bar, so a stack at damage 50 has 150 points left.
 */
package ru.pelbevia.stargatefighters.common.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import ru.pelbevia.stargatefighters.core.Groups;

public class ItemChargedCore extends Item {
	public ItemChargedCore() {
		super((new Properties()).func_200916_a(Groups.SF_TAB));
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
