/*
 * Armor material enum whose overrides each return a constructor field or a fixed value; SHIELD is
 * its only constant. Durability multiplies the per-slot base in MAX_DAMAGE_ARRAY by the factor,
 * and protection reads damageReductionAmountArray, both indexed by the slot's func_188454_b value.
 * The equip sound is fetched from SFSounds on each call.
 */
package ru.pelbevia.stargatefighters.common.items.armor;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;

import ru.pelbevia.stargatefighters.core.init.SFSounds;

public enum SFArmorMaterial implements IArmorMaterial {
	/**
	 * The personal shield: durability factor 23, protection 2/6/1/2 for feet, legs, chest and head,
	 * no enchantability, toughness or knockback resistance, and no repair material.
	 */
	SHIELD("stargatefighters:personal_shield", 23, new int[]{2, 6, 1, 2}, 0, 0F, 0F);

	/**
	 * Per-slot bases, indexed like damageReductionAmountArray and multiplied by maxDamageFactor
	 * below.
	 */
	private static final int[] MAX_DAMAGE_ARRAY = new int[]{13, 15, 16, 11};
	private final String name;
	private final int maxDamageFactor;
	private final int[] damageReductionAmountArray;
	private final int enchantability;
	private final float toughness;
	private final float knockbackResistance;

	SFArmorMaterial(String name, int maxDamageFactor, int[] damageReductionAmountArray, int enchantability, float toughness, float knockbackResistance) {
		this.name = name;
		this.maxDamageFactor = maxDamageFactor;
		this.damageReductionAmountArray = damageReductionAmountArray;
		this.enchantability = enchantability;
		this.toughness = toughness;
		this.knockbackResistance = knockbackResistance;
	}

	@Override
	public int func_200896_a(EquipmentSlotType slot) {
		// With factor 23 the four indices give 13·23 = 299, then 345, 368 and 253.
		return MAX_DAMAGE_ARRAY[slot.func_188454_b()] * maxDamageFactor;
	}

	@Override
	public int func_200902_b(EquipmentSlotType slot) {
		return damageReductionAmountArray[slot.func_188454_b()];
	}

	@Override
	public int func_200900_a() {
		return enchantability;
	}

	@Override
	public SoundEvent func_200899_b() {
		return SFSounds.PERSONAL_SHIELD.get();
	}

	@Override
	public Ingredient func_200898_c() {
		return Ingredient.field_193370_a;
	}

	@Override
	public String func_200897_d() {
		return name;
	}

	@Override
	public float func_200901_e() {
		return toughness;
	}

	@Override
	public float func_230304_f_() {
		return knockbackResistance;
	}
}
