package ru.pelbevia.stargatefighters.blocks.containers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;

import ru.pelbevia.stargatefighters.slots.SlotModificate;
import ru.pelbevia.stargatefighters.slots.SlotModificatorIngredient;
import ru.pelbevia.stargatefighters.slots.SlotModificatorOutput;

/**
 * The modificator's container: the item to modify, its ingredients, the result, and the player's inventory.
 */
public class ContainerModificator extends TileContainer
{
	public ContainerModificator(InventoryPlayer playerInventory, IInventory chestInventory, EntityPlayer player)
	{
		super(chestInventory, player);
		// Index 1 takes the item to modify, index 10 the result; the others take the ingredients.
		this.func_75146_a(new SlotModificate(chestInventory, 1, 30, 90));
		// Ingredient i maps to tile index 0 for i = 0 and to i + 1 otherwise, which skips index 1.
		// That gives indices 0 and 2 to 9 in a 3 by 3 grid from (62, 72).
		for (int i = 0; i < 9; i++)
			this.func_75146_a(new SlotModificatorIngredient(chestInventory, i == 0 ? 0 : i + 1, 62 + (i % 3) * 18, 72 + (i / 3) * 18));
		this.func_75146_a(new SlotModificatorOutput(chestInventory, 10, 140, 90));
		// Eleven tile slots come first: container slot 0 is tile index 1, slots 1 to 9 are
		// ingredients and slot 10 is the result. The player's inventory starts at slot 11.
		addPlayerSlots(playerInventory);
	}
}
