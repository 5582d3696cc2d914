/*
 * Wraps one item handler slot so that a block entity implementing IActionSlot can rename the
 * slot's stack, choose sounds for placing and taking items, and decide whether a player may take
 * an item. Each hook first checks that the tile is an IActionSlot; any other tile gets the plain
 * SlotItemHandler results.
 */
package ru.pelbevia.stargatefighters.common.blocks.tiles.containers.slots;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import ru.pelbevia.stargatefighters.client.render.entities.interfaces.IActionSlot;

public class ActionSlot extends SlotItemHandler {
    final TileEntity tile;

    public ActionSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition, TileEntity tile) {
        super(itemHandler, index, xPosition, yPosition);
        this.tile = tile;
    }

    @Override
    @Nonnull
    public ItemStack func_75211_c() {
        ItemStack stack = super.func_75211_c();
        if (tile != null && tile instanceof IActionSlot) {
            // The tile's modifyClientHoverName result is applied to the stack through
            // func_200302_a only when the world's field_72995_K flag is set, the same flag that
            // gates the client-only playSound.
            if (tile.func_145831_w().field_72995_K) {
                stack.func_200302_a(((IActionSlot) tile).modifyClientHoverName(getSlotIndex(), stack));
            }
        }

        return super.func_75211_c();
    }

    @OnlyIn(Dist.CLIENT)
    private void playSound(boolean place) {
        if (tile != null && tile instanceof IActionSlot) {
            IActionSlot action = (IActionSlot) tile;
            SoundEvent sound = place ? action.getItemPlaceSound(getSlotIndex()) : action.getItemPickupSound(getSlotIndex());
            // A null sound from the tile means nothing is played.
            if (sound != null) Minecraft.func_71410_x().func_147118_V().func_147682_a(SimpleSound.func_184371_a(sound, 1.0F));
        } else {
            return;
        }
    }

    @Override
    public boolean func_75214_a(@Nonnull ItemStack stack) {
        boolean mayPlace = super.func_75214_a(stack);
        if (mayPlace && tile.func_145831_w().field_72995_K) {
            playSound(true);
        }

        return mayPlace;
    }

    @Override
    public boolean func_82869_a(PlayerEntity playerIn) {
        boolean mayPickup = super.func_82869_a(playerIn);
        if (tile != null && tile instanceof IActionSlot) {
            // The tile's answer replaces the handler's answer instead of being combined with it.
            mayPickup = ((IActionSlot) tile).mayPickup(getSlotIndex(), playerIn, func_75211_c());
        }

        if (mayPickup && tile.func_145831_w().field_72995_K) playSound(false);
        return mayPickup;
    }
}
