package ru.pelbevia.stargatefighters.blocks.containers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * What the mod's block containers share: the tile's inventory, opened while the container is, the player's
 * inventory under the tile's slots, and shift-click between the two.
 */
abstract class TileContainer extends Container
{
	private final IInventory chestInventory;
	private int tileSlots;

	/**
	 * The tile inventory is opened here for the player and closed again in func_75134_a after
	 * super, so each open has its close.
	 */
	TileContainer(IInventory chestInventory, EntityPlayer player)
	{
		this.chestInventory = chestInventory;
		chestInventory.func_174889_b(player);
	}

	/** Adds the player's inventory and hotbar after the tile's slots. */
	void addPlayerSlots(InventoryPlayer playerInventory)
	{
		// Call this once, after every tile slot is added. The count taken here splits the tile
		// slots from the player's for shift-click.
		this.tileSlots = this.field_75151_b.size();
		// The rows take player indices 9 to 35 at y 174, 192 and 210. The hotbar, indices 0 to 8,
		// sits at y 232.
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
	 * Shift-click moves a stack from the tile's slots into the player's inventory, and from the
	 * player's inventory into the first of the tile's slots that accepts it; the slot is then told
	 * what was taken from it.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		// index must be a valid container slot. An empty slot moves nothing.
		Slot slot = this.field_75151_b.get(index);
		if (!slot.func_75216_d())
			return ItemStack.field_190927_a;
		ItemStack stack = slot.func_75211_c();
		// The copy keeps the count from before the merge, which shrinks stack in place. Example:
		// 64 in the slot, 40 merged and 24 left, so moved becomes 64 - 24 = 40.
		ItemStack moved = stack.func_77946_l();
		boolean fromTile = index < this.tileSlots;
		// From the tile, the player range is filled from its end, hotbar's last slot first. From
		// the player, the tile slots are filled from the first. If nothing merges, the result is
		// empty.
		if (!this.func_75135_a(stack, fromTile ? this.tileSlots : 0, fromTile ? this.field_75151_b.size() : this.tileSlots, fromTile))
			return ItemStack.field_190927_a;
		if (stack.func_190926_b())
			slot.func_75215_d(ItemStack.field_190927_a);
		else
			slot.func_75218_e();
		moved.func_190920_e(moved.func_190916_E() - stack.func_190916_E());
		slot.func_190901_a(player, moved);
		return moved;
	}

	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
		this.chestInventory.func_174886_c(player);
	}
}
