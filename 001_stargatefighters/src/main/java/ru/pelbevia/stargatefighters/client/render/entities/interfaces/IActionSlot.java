/*
 * Declares per-slot hooks, each given a slot ID, whose defaults allow every pickup and return null
 * for the hover name and for both sounds; the two sound hooks exist only on the client side.
 */
package ru.pelbevia.stargatefighters.client.render.entities.interfaces;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public interface IActionSlot {

    default boolean mayPickup(int slotID, PlayerEntity player, ItemStack carried) {
        return true;
    }

    default ITextComponent modifyClientHoverName(int slotID, ItemStack stack) {
        return null;
    }

    @OnlyIn(Dist.CLIENT)
    default SoundEvent getItemPickupSound(int slotID) {
        return null;
    }

    @OnlyIn(Dist.CLIENT)
    default SoundEvent getItemPlaceSound(int slotID) {
        return null;
    }
}
