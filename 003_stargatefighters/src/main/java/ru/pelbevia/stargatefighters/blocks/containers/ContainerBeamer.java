package ru.pelbevia.stargatefighters.blocks.containers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;

import ru.pelbevia.stargatefighters.slots.SlotBeamerUpgrade;
import ru.pelbevia.stargatefighters.slots.SlotConsoleStone;
import ru.pelbevia.stargatefighters.slots.SlotMicroPlate;
import ru.pelbevia.stargatefighters.slots.SlotTracker;

/**
 * The asgard beamer's container: its microplate, console stone, upgrade and tracker slots, and the player's inventory.
 */
public class ContainerBeamer extends TileContainer
{
	/**
	 * Container slots 0 to 7 are the beamer's and slots 8 on are the player's, so container slot 8
	 * is player inventory index 9.
	 */
	public ContainerBeamer(InventoryPlayer playerInventory, IInventory chestInventory, EntityPlayer player)
	{
		super(chestInventory, player);
		// Slot 0 holds the control microplate (tile index 1) and slot 1 the console stone (tile
		// index 2), as GuiBeamer reads them; slots 2 to 6 take the upgrade modules, slot 7 the tracker.
		this.func_75146_a(new SlotMicroPlate(chestInventory, 1, 10, 20));
		this.func_75146_a(new SlotConsoleStone(chestInventory, 2, 10, 40));
		// Upgrade i takes tile index 3 + i at x 10 + 18i: indices 3 to 7 at x 10, 28, 46, 64 and
		// 82.
		for (int i = 0; i < 5; i++)
			this.func_75146_a(new SlotBeamerUpgrade(chestInventory, 3 + i, 10 + i * 18, 140));
		// The tracker is tile index 0 but container slot 7, because it is added last.
		this.func_75146_a(new SlotTracker(chestInventory, 0, 152, 20));
		addPlayerSlots(playerInventory);
	}
}
