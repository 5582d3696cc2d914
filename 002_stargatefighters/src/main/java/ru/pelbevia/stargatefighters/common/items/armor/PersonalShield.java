/*
 * Armor item driven by an isActive boolean in its stack tag: canEquip adds that tag set to false
 * when the stack lacks one, toggleShield flips it for the chest-slot shield, getArmorTexture picks
 * the on or off texture from it, and onArmorTick applies config-driven effects while it is true
 * and clears enchantments while it is false.
 */
package ru.pelbevia.stargatefighters.common.items.armor;

import javax.annotation.Nullable;

import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

import ru.pelbevia.stargatefighters.common.SFConfig;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFSounds;

public class PersonalShield extends ArmorItem
{
	public PersonalShield(IArmorMaterial materialIn, EquipmentSlotType slot, Item.Properties builder)
	{
		super(materialIn, slot, builder);
	}
	
	/**
	 * Book enchanting is refused; the shield's only enchantment comes from onArmorTick.
	 */
	public boolean isBookEnchantable(ItemStack stack, ItemStack book)
    {
		return false;
    }
	
	public boolean func_77616_k(ItemStack stack)
	{
		return false;
	}
	
	@Override
	public @Nullable String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) 
	{
		if(stack.func_77942_o() && stack.func_77978_p().func_74767_n("isActive")) return "stargatefighters:textures/models/shield_on.png";
		else
			return "stargatefighters:textures/models/shield_off.png";
	}
	
	public boolean func_77636_d(ItemStack stack)
    {
        return false;
    }
	
	
	public void toggleShield(PlayerEntity player)
	{
		// Acts only when the chest slot holds the registered shield and its item cooldown has run
		// out; a chestpiece with no tag is left untouched.
		if(player.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == SFItems.PERSONAL_SHIELD.get() && !player.func_184811_cZ().func_185141_a(SFItems.PERSONAL_SHIELD.get()))
		{
			if(!player.func_184582_a(EquipmentSlotType.CHEST).func_77942_o()) return;
			player.func_184582_a(EquipmentSlotType.CHEST).func_77978_p().func_74757_a("isActive", !player.func_184582_a(EquipmentSlotType.CHEST).func_77978_p().func_74767_n("isActive"));
			// A cooldown of 100 follows every toggle, which the guard above checks.
			player.func_184811_cZ().func_185145_a(this, 100);
			player.field_70170_p.func_184133_a(null, player.func_233580_cy_(), SFSounds.PERSONAL_SHIELD.get(), SoundCategory.PLAYERS, 1.0F, 1.0F);
		}
    }
	
	@Override
	public void onArmorTick(ItemStack stack, World world, PlayerEntity player) 
	{
		// A stack with no tag counts as inactive, so a shield worn without passing canEquip does
		// not fail on a missing tag.
		if(stack.func_77942_o() && stack.func_77978_p().func_74767_n("isActive"))
		{
			// A config value of -1 disables this; otherwise it is the amplifier of a 3-tick effect
			// renewed on every armor tick, so the effect lasts only while the shield stays active.
			if(SFConfig.personalShieldHunger.get() != -1) player.func_195064_c(new EffectInstance(Effects.field_76438_s, 3, SFConfig.personalShieldHunger.get(), false, false));
			// With binding enabled in config, an unenchanted active shield gets one enchantment at
			// level 1.
			if(!stack.func_77948_v() && stack.func_77978_p().func_74767_n("isActive") && SFConfig.personalShieldBinding.get()) stack.func_77966_a(Enchantments.field_190941_k, 1);
		}
		// Switching off strips both enchantment lists, so that enchantment lasts only while the
		// shield is on.
		if(stack.func_77948_v() && !stack.func_77978_p().func_74767_n("isActive"))
		{
			stack.func_196083_e("Enchantments");
			stack.func_196083_e("StoredEnchantments");
		}
		super.onArmorTick(stack, world, player);
	}
	
	@Override
	public boolean canEquip(ItemStack stack, EquipmentSlotType armorType, Entity entity)
	{
		if(stack.func_77978_p() == null)
		{
			CompoundNBT tag = new CompoundNBT();
			tag.func_74757_a("isActive", false);
			stack.func_77982_d(tag);
		}
		return super.canEquip(stack, armorType, entity);
	}
	
	
}
