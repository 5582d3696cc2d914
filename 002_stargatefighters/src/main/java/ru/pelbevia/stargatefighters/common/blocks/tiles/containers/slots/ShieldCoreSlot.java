/*
 * A slot backed by an item handler and tied to a block entity. Each func_75214_a check plays the
 * SHIELD_CORE sound at the block's position before applying the normal rule. Each func_82869_a
 * check allows the take; when it is on the server and the slot is handler slot 0, it first calls
 * changeShieldState(false) on the TileEntitySG.
 */
package ru.pelbevia.stargatefighters.common.blocks.tiles.containers.slots;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntitySG;
import ru.pelbevia.stargatefighters.core.init.SFSounds;

public class ShieldCoreSlot extends SlotItemHandler {
    TileEntity tile;

    public ShieldCoreSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition, TileEntity tile) {
        super(itemHandler, index, xPosition, yPosition);
        this.tile = tile;
    }

    @Override
    public boolean func_75214_a(@Nonnull ItemStack stack) {
        tile.func_145831_w().func_184133_a(null, tile.func_174877_v(), SFSounds.SHIELD_CORE.get(), SoundCategory.BLOCKS, 1F, 1F);
        return super.func_75214_a(stack);
    }

    @Override
    public boolean func_82869_a(PlayerEntity playerIn) {
        // Casts the stored block entity to TileEntitySG on every check; a block entity of any
        // other type throws ClassCastException here.
        TileEntitySG sg = (TileEntitySG) tile;
        if(getSlotIndex() == 0 && !playerIn.field_70170_p.field_72995_K) {
            sg.changeShieldState(false);
        }
        return true;
    }
}
