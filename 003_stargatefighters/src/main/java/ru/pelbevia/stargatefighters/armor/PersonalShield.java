/*
 * Chest-slot armour that, each tick it is worn, checks on the server whether the wearer's
 * generator status is 1 and whether the stack still has durability left. If both hold, it grants
 * an advancement criterion and builds a PERSONAL_SHIELD_ACTIVATED stack. That stack takes its
 * damage and display name from the chest slot and replaces it. A sound then plays at the wearer's
 * position. PersonalShieldActivated performs the reverse swap, so together the two items switch
 * back and forth.
 */
package ru.pelbevia.stargatefighters.armor;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;
import ru.pelbevia.stargatefighters.utils.SFCapProvider;
import ru.pelbevia.stargatefighters.utils.handlers.SoundHandler;
import ru.pelbevia.stargatefighters.utils.intefaces.ISFCap;

public class PersonalShield extends ItemArmor {

	/**
	 * Each construction also appends the item to InitItems.ITEMS, so every new instance becomes
	 * another registry entry.
	 */
	public PersonalShield(ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn, String name) {
		super(materialIn, renderIndexIn, equipmentSlotIn);
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(Main.STARGATE_FIGHTERS_TAB);
		InitItems.ITEMS.add(this);
	}

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
		super.onArmorTick(world, player, itemStack);
		// The swap runs only when this flag is false, the same branch in which the console blocks
		// send packets to clients, and it covers the EntityPlayerMP cast below.
		if(!world.field_72995_K) {
    		// The cast result is used without a null check, so the wearer is expected to carry the
    		// SF_CAP capability.
    		ISFCap genAnc = (ISFCap)player.getCapability(SFCapProvider.SF_CAP, null);
			// Swaps only when the generator status is 1 and damage is below the maximum, so
			// a worn-out shield never activates.
			if(genAnc.getGenStatus() == 1 && itemStack.func_77952_i() < itemStack.func_77958_k()) {
				AdvancementManager manager = player.field_70170_p.func_73046_m().func_191949_aK();
				Advancement advancement = manager.func_192778_a(new ResourceLocation("stargatefighters", "activate_personal_shield"));
				((EntityPlayerMP)player).func_192039_O().func_192750_a(advancement, "impossible");
				ItemStack newItem = new ItemStack(InitItems.PERSONAL_SHIELD_ACTIVATED);
				// Damage and name come from whatever sits in the chest slot rather than from
				// itemStack, so the activated shield keeps the worn shield's wear.
				newItem.func_77964_b(player.func_184582_a(EntityEquipmentSlot.CHEST).func_77952_i());
				newItem.func_151001_c(player.func_184582_a(EntityEquipmentSlot.CHEST).func_82833_r());
				player.func_184201_a(EntityEquipmentSlot.CHEST, newItem);
				// The sound is centred on the player's block position, offset by 0.5 on X and Z to
				// hit the middle of the block.
				Main.proxy.playSoundOnPosition(SoundHandler.PERSONAL_SHIELD_ACTIVATED_SOUND, SoundCategory.PLAYERS, player.func_180425_c().func_177958_n() + 0.5, player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p() + 0.5, 50, 1f, 10);
			}
		}
	}
}
