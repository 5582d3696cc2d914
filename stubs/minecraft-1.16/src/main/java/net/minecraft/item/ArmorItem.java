// Stand-in for Minecraft 1.16.5 / Forge: an armor piece for one equipment slot, made of an armor material. Not the real game.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
	protected final EquipmentSlotType slot;
	private final int damageReduceAmount;
	private final float toughness;
	protected final IArmorMaterial material;

	public ArmorItem(IArmorMaterial materialIn, EquipmentSlotType slot, Item.Properties builder) {
		super(builder.func_200915_b(materialIn.func_200896_a(slot)));
		this.material = materialIn;
		this.slot = slot;
		this.damageReduceAmount = materialIn.func_200902_b(slot);
		this.toughness = materialIn.func_200901_e();
	}

	/** getEquipmentSlot */
	public EquipmentSlotType func_185083_B_() {
		return slot;
	}

	/** getArmorMaterial */
	public IArmorMaterial func_200880_d() {
		return material;
	}

	/** getDamageReduceAmount */
	public int func_200881_e() {
		return damageReduceAmount;
	}

	/** getToughness */
	public float func_234657_f_() {
		return toughness;
	}

	/** getItemEnchantability */
	@Override
	public int func_77619_b() {
		return material.func_200900_a();
	}
}
