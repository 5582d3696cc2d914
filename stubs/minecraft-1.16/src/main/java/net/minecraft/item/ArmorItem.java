// Stand-in for Minecraft 1.16.5 / Forge: an armor piece for one equipment slot, made of an armor material. Not the real game.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
	public ArmorItem(IArmorMaterial materialIn, EquipmentSlotType slot, Item.Properties builder) {
		// Unlike the game, only durability is taken from the material; no armor points are kept.
		super(builder.func_200915_b(materialIn.func_200896_a(slot)));
	}
}
