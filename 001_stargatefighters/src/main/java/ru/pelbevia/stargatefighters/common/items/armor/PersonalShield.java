/*
 * Chest armor whose on/off state is an isActive boolean in the stack's tag: getArmorTexture picks
 * a texture from that flag, and toggleShield flips it on the stack in the player's chest slot. A
 * toggle needs the registered PERSONAL_SHIELD item in that slot and func_185141_a on the player's
 * func_184811_cZ() result to be false for that item. The toggle then passes this item and 100 to
 * func_185145_a on that same object, so a repeat toggle is refused while that check stays true.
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
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundCategory;

import ru.pelbevia.stargatefighters.common.SFConfig;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFSounds;

public class PersonalShield extends ArmorItem {

	public PersonalShield(IArmorMaterial materialIn, EquipmentSlotType slot, Item.Properties builder) {
		super(materialIn, slot, builder);
	}

	@Override
	public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
		return false;
	}

	@Override
	public boolean func_77616_k(ItemStack pStack) {
		return false;
	}

	@Override
	public @Nullable String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
		// A stack without a tag, or whose isActive is absent or false, gets shield_off; only a tag
		// holding isActive true gives shield_on.
		return stack.func_77942_o() && stack.func_77978_p().func_74767_n("isActive") ? "stargatefighters:textures/models/shield_on.png" : "stargatefighters:textures/models/shield_off.png";
	}

	@Override
	public boolean func_77636_d(ItemStack pStack) {
		return false;
	}

	public void toggleShield(PlayerEntity player){
		ItemStack stack = player.func_184582_a(EquipmentSlotType.CHEST);

		// Gives a tagless stack a tag with isActive false, so the tag check below passes and the
		// first toggle turns the shield on.
		if(stack.func_77978_p() == null){
			CompoundNBT tag = new CompoundNBT();
			tag.func_74757_a("isActive", false);
			stack.func_77982_d(tag);
		}

		if(player.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == SFItems.PERSONAL_SHIELD.get() && !player.func_184811_cZ().func_185141_a(SFItems.PERSONAL_SHIELD.get()) && stack.func_77942_o()){
			boolean isActive = !stack.func_77978_p().func_74767_n("isActive");
			stack.func_77978_p().func_74757_a("isActive", isActive);
			player.func_184811_cZ().func_185145_a(this, 100);
			player.field_70170_p.func_184133_a((PlayerEntity) null, player.func_233580_cy_(), SFSounds.PERSONAL_SHIELD.get(), SoundCategory.PLAYERS, 1.0F, 1.0F);
			if(isActive){
				// Turning on adds Enchantments.field_190941_k at level 1 only if the
				// personalShieldBinding config is set and the stack fails func_77948_v; turning
				// off clears both enchantment tags, so the added enchantment does not outlast the
				// active state.
				if(SFConfig.personalShieldBinding.get() && !stack.func_77948_v()){
					stack.func_77966_a(Enchantments.field_190941_k, 1);
				}
			}else{
				player.func_195063_d(Effects.field_76438_s);
				stack.func_196083_e("Enchantments");
				stack.func_196083_e("StoredEnchantments");

			}
		}
	}
}
