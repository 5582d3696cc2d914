/*
 * Item-handler slot that plays a fixed sound in the block category at its tile entity's position
 * each time its overridden stack check runs. It then returns the parent slot's answer unchanged,
 * so the sound plays whether or not the stack is accepted.
 */
package ru.pelbevia.stargatefighters.common.blocks.tiles.containers.slots;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class SoundSlot extends SlotItemHandler {
    TileEntity tile;
    SoundEvent soundEvent;
    public SoundSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition, TileEntity tile, SoundEvent soundEvent) {
        super(itemHandler, index, xPosition, yPosition);
        this.tile = tile;
        this.soundEvent = soundEvent;
    }

    @Override
    public boolean func_75214_a(@Nonnull ItemStack stack) {
        // Null is passed as the player argument; volume and pitch are both 1.
        tile.func_145831_w().func_184133_a(null, tile.func_174877_v(), soundEvent, SoundCategory.BLOCKS, 1, 1);
        return super.func_75214_a(stack);
    }
}
