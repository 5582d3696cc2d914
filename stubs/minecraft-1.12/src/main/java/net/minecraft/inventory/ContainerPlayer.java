// Stand-in for Minecraft 1.12.2 / Forge: the slots of the player's own inventory screen: the armor (head first), the main
// inventory and the hotbar; the 2x2 crafting grid and the offhand slot are left out. Not the real game.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerPlayer extends Container {
	public ContainerPlayer(InventoryPlayer inventory, boolean localWorld, EntityPlayer player) {
		// Armor is container slot 0 here, 5 in the game.
		for (int i = 0; i < 4; i++)
			func_75146_a(new Slot(inventory, 36 + 3 - i, 8, 8 + i * 18));
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 9; col++)
				func_75146_a(new Slot(inventory, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
		for (int col = 0; col < 9; col++)
			func_75146_a(new Slot(inventory, col, 8 + col * 18, 142));
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return true;
	}
}
