/*
 * Beamer slot whose pickup check also starts beamer actions. Taking from slot 1 on the server
 * sends that player a scan-result packet. Taking from slot 2 on the client sets the teleport task.
 */
package ru.pelbevia.stargatefighters.screens.components;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import ru.pelbevia.stargatefighters.blocks.tiles.TileEntityBeamer;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.packets.S2CBeamerResult;
import ru.pelbevia.stargatefighters.common.packets.handlers.NetworkHandler;

public class StoneSlot extends SlotItemHandler {
    TileEntity tile;

    public StoneSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition, TileEntity tile) {
        super(itemHandler, index, xPosition, yPosition);
        this.tile = tile;
    }

    @Override
    public boolean func_82869_a(PlayerEntity playerIn) {
        TileEntityBeamer beamer = (TileEntityBeamer) tile;
        // Tracker IDs 0 and 1212 send nothing. The ServerPlayerEntity cast holds because this
        // branch runs only on the server side.
        if (this.getSlotIndex() == 1 && !playerIn.field_70170_p.field_72995_K && beamer.getTrackerID() != 0 && beamer.getTrackerID() != 1212) {
            NetworkHandler.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) playerIn), new S2CBeamerResult(tile.func_174877_v(), beamer.scanForResults()));
        }
        if (this.getSlotIndex() == 2 && playerIn.field_70170_p.field_72995_K) {
            beamer.setTask(TileEntityBeamer.BeamerTasks.TELEPORT, true);
        }
        // Pickup is refused only when this slot holds a console stone while the handler's slot 0
        // holds a control plate. Every other combination allows it.
        return !(this.func_75211_c().func_77973_b().equals(SFItems.CONSOLE_STONE.get()) && this.getItemHandler().getStackInSlot(0).func_77973_b().equals(SFItems.CONTROL_PLATE.get()));
    }
}
