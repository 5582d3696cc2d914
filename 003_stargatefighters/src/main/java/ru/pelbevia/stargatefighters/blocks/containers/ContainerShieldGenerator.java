package ru.pelbevia.stargatefighters.blocks.containers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;

import ru.pelbevia.stargatefighters.slots.SlotShieldCore;
import ru.pelbevia.stargatefighters.slots.SlotShieldUpgrade;

/**
 * The shield generator's container: its shield core and upgrade slots, and the player's inventory.
 */
public class ContainerShieldGenerator extends TileContainer
{
	public ContainerShieldGenerator(InventoryPlayer playerInventory, IInventory chestInventory, EntityPlayer player)
	{
		super(chestInventory, player);
		// Index 1 holds the shield core that the generator reads; index 0 takes the computer module.
		TileEntity tile = (TileEntity) chestInventory;
		// The inventory must also be a TileEntity for the cast above. The core slot gets the
		// tile's position and its world's flag.
		this.func_75146_a(new SlotShieldCore(chestInventory, 1, 80, 100, tile.func_174877_v(), tile.func_145831_w().field_72995_K));
		this.func_75146_a(new SlotShieldUpgrade(chestInventory, 0, 152, 100));
		// There are two tile slots, so the player's inventory starts at container slot 2.
		addPlayerSlots(playerInventory);
	}
}
