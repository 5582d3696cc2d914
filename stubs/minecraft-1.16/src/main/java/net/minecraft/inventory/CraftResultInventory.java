// Stand-in for Minecraft 1.16.5 / Forge: the one-slot inventory holding a crafting grid's result. Not the real game.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class CraftResultInventory extends Inventory {
	public CraftResultInventory() {
		super(1);
	}

	/** decrStackSize: the result is always taken whole */
	@Override
	public ItemStack func_70298_a(int index, int count) {
		return super.func_70298_a(index, func_70301_a(index).func_190916_E());
	}
}
