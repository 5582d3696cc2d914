/*
 * Item-handler slot tied to a shield tile entity. It plays a sound whenever an item is checked for
 * placement. On the server, taking from slot 0 calls the tile's toggleShield(false, true).
 */
package ru.pelbevia.stargatefighters.screens.components;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import ru.pelbevia.stargatefighters.blocks.tiles.TileEntitySG;
import ru.pelbevia.stargatefighters.core.init.SFSounds;

public class ShieldCoreSlot extends SlotItemHandler {

  TileEntity tile;

  public ShieldCoreSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition, TileEntity tile) {
    super(itemHandler, index, xPosition, yPosition);
    this.tile = tile;
  }

  @Override
  public boolean func_75214_a(@Nonnull ItemStack stack) {
    // The sound plays at the tile's position on every validity check, before the handler decides,
    // so it plays even when the item is refused.
    tile.func_145831_w().func_184133_a(null, tile.func_174877_v(), SFSounds.SHIELD_CORE.get(), SoundCategory.BLOCKS, 1.0f, 1.0f);
    return super.func_75214_a(stack);
  }

  @Override
  public boolean func_82869_a(PlayerEntity playerIn) {
    // The cast runs for every slot index, so the tile passed in must be a TileEntitySG. Pickup is
    // never refused.
    TileEntitySG sg = (TileEntitySG) tile;
    if (this.getSlotIndex() == 0 && !playerIn.field_70170_p.field_72995_K) {
      sg.toggleShield(false, true);
    }
    return true;
  }
}
