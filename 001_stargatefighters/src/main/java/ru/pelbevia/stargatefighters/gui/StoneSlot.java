/*
 * An item-handler slot on a TileEntityBeamer whose func_82869_a check also triggers beamer
 * actions. For index 1, when field_72995_K is false, it runs a scan and sends the result to that
 * player. For index 2, when field_72995_K is true, it sets isNeedToTeleport, which BeamerScreen
 * picks up.
 */
package ru.pelbevia.stargatefighters.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityBeamer;
import ru.pelbevia.stargatefighters.init.SFItems;
import ru.pelbevia.stargatefighters.packets.S2CBeamerScan;
import ru.pelbevia.stargatefighters.utils.handlers.NetworkHandler;

public class StoneSlot extends SlotItemHandler {
    TileEntity tile;
    public StoneSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition, TileEntity tile) {
        super(itemHandler, index, xPosition, yPosition);
        this.tile = tile;
    }

    @Override
    public boolean func_82869_a(PlayerEntity playerIn) {
        TileEntityBeamer beamer = (TileEntityBeamer) tile;
        // No scan is sent when the tracker ID is 0 or 1212; the cast to ServerPlayerEntity is
        // reached only on this branch.
        if (this.getSlotIndex() == 1 && !playerIn.field_70170_p.field_72995_K && beamer.getTrackerID() != 0 && beamer.getTrackerID() != 1212) {
            NetworkHandler.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) playerIn), new S2CBeamerScan(tile.func_174877_v(), beamer.scan(String.valueOf(beamer.getTrackerID()))));
        }
        if(getSlotIndex() == 2 && playerIn.field_70170_p.field_72995_K){
            beamer.isNeedToTeleport = true;
        }
        // Returns false only when this slot holds CONSOLE_STONE and slot 0 of the same handler
        // holds CONTROL_PLATE; any other mix returns true.
        return !func_75211_c().func_77973_b().equals(SFItems.CONSOLE_STONE.get()) || !getItemHandler().getStackInSlot(0).func_77973_b().equals(SFItems.CONTROL_PLATE.get());
    }
}
