package ru.pelbevia.stargatefighters.blocks.containers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.pelbevia.stargatefighters.slots.SlotBeamerUpgrade;
import ru.pelbevia.stargatefighters.slots.SlotConsoleStone;
import ru.pelbevia.stargatefighters.slots.SlotMicroPlate;
import ru.pelbevia.stargatefighters.slots.SlotTracker;

/**
 * The asgard beamer's container: its microplate, console stone, upgrade and tracker slots, and the player's inventory.
 */
public class ContainerBeamer extends Container
{
	private final IInventory chestInventory;
	private final int tileSlots;

	public ContainerBeamer(InventoryPlayer playerInventory, IInventory chestInventory, EntityPlayer player)
	{
		this.chestInventory = chestInventory;
		chestInventory.func_174889_b(player);
		// Slot 0 holds the control microplate (tile index 1) and slot 1 the console stone (tile
		// index 2), as GuiBeamer reads them; slots 2 to 6 take the upgrade modules, slot 7 the tracker.
		this.func_75146_a(new SlotMicroPlate(chestInventory, 1, 10, 20));
		this.func_75146_a(new SlotConsoleStone(chestInventory, 2, 10, 40));
		for (int i = 0; i < 5; i++)
			this.func_75146_a(new SlotBeamerUpgrade(chestInventory, 3 + i, 10 + i * 18, 140));
		this.func_75146_a(new SlotTracker(chestInventory, 0, 152, 20));
		this.tileSlots = this.field_75151_b.size();
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 9; col++)
				this.func_75146_a(new Slot(playerInventory, col + row * 9 + 9, 10 + col * 18, 174 + row * 18));
		for (int col = 0; col < 9; col++)
			this.func_75146_a(new Slot(playerInventory, col, 10 + col * 18, 232));
	}

	public IInventory getChestInventory()
	{
		return this.chestInventory;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return this.chestInventory.func_70300_a(player);
	}

	/**
	 * Shift-click moves a stack from the beamer's slots into the player's inventory, and from the
	 * player's inventory into the first of its slots that accepts it.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		Slot slot = this.field_75151_b.get(index);
		if (!slot.func_75216_d())
			return ItemStack.field_190927_a;
		ItemStack stack = slot.func_75211_c();
		ItemStack moved = stack.func_77946_l();
		boolean fromTile = index < this.tileSlots;
		if (!this.func_75135_a(stack, fromTile ? this.tileSlots : 0, fromTile ? this.field_75151_b.size() : this.tileSlots, fromTile))
			return ItemStack.field_190927_a;
		slot.func_75218_e();
		return moved;
	}

	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
		this.chestInventory.func_174886_c(player);
	}
}
