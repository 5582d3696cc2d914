/*
 * Active form of the personal shield, listed in no creative tab, which reverts to PERSONAL_SHIELD
 * on the server once its damage reaches the maximum. It copies the chest slot's damage and custom
 * name into the replacement stack.
 */
package ru.pelbevia.stargatefighters.armor;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import ru.pelbevia.stargatefighters.init.InitItems;

public class PersonalShieldActivated extends ItemArmor {

	public PersonalShieldActivated(ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn, String name) {
		super(materialIn, renderIndexIn, equipmentSlotIn);
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(null);
		InitItems.ITEMS.add(this);
	}

	@Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
        super.onArmorTick(world, player, itemStack);
        // Reverting only at damage >= max keeps PersonalShield's own test (damage below max) from
        // at once swapping the new stack back.
        if(itemStack.func_77952_i() >= itemStack.func_77958_k() && !world.field_72995_K) {
			ItemStack newItem = new ItemStack(InitItems.PERSONAL_SHIELD);
			newItem.func_77964_b(player.func_184582_a(EntityEquipmentSlot.CHEST).func_77952_i());
			newItem.func_151001_c(player.func_184582_a(EntityEquipmentSlot.CHEST).func_82833_r());
			player.func_184201_a(EntityEquipmentSlot.CHEST, newItem);
		}
    }

	@Override
	public boolean func_77645_m() {
		return true;
	}

	/**
	 * Always false, matching the null tab set in the constructor, so no tab lists this item.
	 */
	protected boolean func_194125_a(CreativeTabs targetTab) {
        return false;
    }
}
