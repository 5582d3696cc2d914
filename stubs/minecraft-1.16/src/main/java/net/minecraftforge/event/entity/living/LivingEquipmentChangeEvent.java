// Stand-in for Minecraft 1.16.5 / Forge: posted when the item in an equipment slot of a living entity changes. Not the real game.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class LivingEquipmentChangeEvent extends LivingEvent {
	private final ItemStack to;

	public LivingEquipmentChangeEvent(LivingEntity entity, EquipmentSlotType slot, ItemStack from, ItemStack to) {
		super(entity);
		// Slot and from are dropped here; Forge keeps them.
		this.to = to;
	}

	public ItemStack getTo() {
		return to;
	}
}
