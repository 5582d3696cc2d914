// Stand-in for Minecraft 1.16.5 / Forge: item handler whose slots can be set directly. Not the real game.
package net.minecraftforge.items;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {
	void setStackInSlot(int slot, @Nonnull ItemStack stack);
}
