// Stand-in for Minecraft 1.16.5 / Forge: the crafting table's container: the result slot, the 3x3 grid and the
// player's slots; on the server, each change of the grid puts the matching crafting recipe's result in the result
// slot. Not the real game.
package net.minecraft.inventory.container;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.CraftResultInventory;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.IWorldPosCallable;

public class WorkbenchContainer extends Container {
	/** craftMatrix */
	private final CraftingInventory field_75162_e = new CraftingInventory(this, 3, 3);
	/** craftResult */
	private final CraftResultInventory field_75160_f = new CraftResultInventory();
	/** worldPosCallable */
	private final IWorldPosCallable field_217070_e;

	public WorkbenchContainer(int id, PlayerInventory playerInventory) {
		this(id, playerInventory, IWorldPosCallable.field_221489_a);
	}

	public WorkbenchContainer(int id, PlayerInventory playerInventory, IWorldPosCallable worldPosCallable) {
		super(ContainerType.field_221518_l, id);
		this.field_217070_e = worldPosCallable;
		func_75146_a(new CraftingResultSlot(playerInventory.field_70458_d, field_75162_e, field_75160_f, 0, 124, 35));
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				func_75146_a(new Slot(field_75162_e, j + i * 3, 30 + j * 18, 17 + i * 18));
			}
		}
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 9; j++) {
				func_75146_a(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}
		for (int i = 0; i < 9; i++) {
			func_75146_a(new Slot(playerInventory, i, 8 + i * 18, 142));
		}
	}

	/** onCraftMatrixChanged: on the server, the matching recipe's result (or nothing) goes to the result slot */
	@Override
	public void func_75130_a(IInventory inventory) {
		field_217070_e.func_221486_a((world, pos) -> {
			if (!world.field_72995_K) {
				// The game also checks that the recipe may be used (recipe book, limited crafting)
				// and sends the new result to the client; here it does neither.
				ItemStack result = world.func_199532_z().func_215371_a(IRecipeType.field_222149_a, field_75162_e, world).map(recipe -> recipe.func_77572_b(field_75162_e)).orElse(ItemStack.field_190927_a);
				field_75160_f.func_70299_a(0, result);
			}
		});
	}

	/** canInteractWith: the crafting table is still there and the player within 8 blocks of it */
	@Override
	public boolean func_75145_c(PlayerEntity player) {
		return field_217070_e.func_221485_a((world, pos) -> world.func_180495_p(pos).func_203425_a(Blocks.field_150462_ai)
				&& player.func_70092_e(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5) <= 64.0, true);
	}
}
