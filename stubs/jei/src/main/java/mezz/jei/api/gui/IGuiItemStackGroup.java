// Stand-in for the JEI API: the item slots of a shown recipe. Not the real mod.
package mezz.jei.api.gui;

import net.minecraft.item.ItemStack;

public interface IGuiItemStackGroup {
	void init(int slotIndex, boolean input, int xPosition, int yPosition);

	void set(int slotIndex, ItemStack ingredient);
}
