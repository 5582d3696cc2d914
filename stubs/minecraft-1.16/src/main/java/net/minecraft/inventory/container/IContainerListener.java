// Stand-in for Minecraft 1.16.5 / Forge: told when a container's slots change (used to sync the other side). Not the real game.
package net.minecraft.inventory.container;

import net.minecraft.item.ItemStack;

public interface IContainerListener {
	/** sendSlotContents */
	void func_71111_a(Container container, int slotIndex, ItemStack stack);
}
