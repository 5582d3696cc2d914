// Stand-in for Minecraft 1.16.5 / Forge: the result slot of a crafting grid; taking the result uses up the grid as
// the matching recipe says. Not the real game.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.NonNullList;

public class CraftingResultSlot extends Slot {
	private final CraftingInventory field_75239_a;

	public CraftingResultSlot(PlayerEntity player, CraftingInventory craftingInventory, IInventory inventory, int slotIndex, int xPosition, int yPosition) {
		super(inventory, slotIndex, xPosition, yPosition);
		this.field_75239_a = craftingInventory;
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return false;
	}

	/** onTake: one of each grid stack is used up; what the recipe leaves goes back into the grid, else to the player */
	@Override
	public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
		// Unlike the game, taking the result here fires no crafting event and counts no crafting
		// stats.
		NonNullList<ItemStack> remaining = player.field_70170_p.func_199532_z().func_215369_c(IRecipeType.field_222149_a, field_75239_a, player.field_70170_p);
		for (int i = 0; i < remaining.size(); i++) {
			ItemStack left = remaining.get(i);
			if (!field_75239_a.func_70301_a(i).func_190926_b()) {
				field_75239_a.func_70298_a(i, 1);
			}
			ItemStack current = field_75239_a.func_70301_a(i);
			if (left.func_190926_b()) {
				continue;
			}
			if (current.func_190926_b()) {
				field_75239_a.func_70299_a(i, left);
			} else if (ItemStack.func_179545_c(current, left) && ItemStack.func_77970_a(current, left)) {
				left.func_190917_f(current.func_190916_E());
				field_75239_a.func_70299_a(i, left);
			} else if (!player.field_71071_by.func_70441_a(left)) {
				player.func_71019_a(left, false);
			}
		}
		return stack;
	}
}
