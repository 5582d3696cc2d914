// Stand-in for Minecraft 1.12.2 / Forge: a player throws an item out; canceling keeps it out of the world. Not the real game.
package net.minecraftforge.event.entity.item;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityEvent;

public class ItemTossEvent extends EntityEvent {
	private final EntityPlayer player;

	public ItemTossEvent(EntityItem entityItem, EntityPlayer player) {
		super(entityItem);
		this.player = player;
	}

	public EntityItem getEntityItem() {
		return (EntityItem) getEntity();
	}

	public EntityPlayer getPlayer() {
		return player;
	}

	@Override
	public boolean isCancelable() {
		return true;
	}
}
