/*
 * Turns func_82869_a checks on beamer slots into beamer actions, and also decides whether the
 * stack may be taken. For handler slot 1 on the server, it sends that player an S2CBeamerResult
 * with the scan results for the beamer's tracker ID. For handler slot 2, the server puts a red
 * action-bar warning when energy is below beamerEnergyPerTeleport, while the client starts the
 * TELEPORT task once energy reaches that value.
 */
package ru.pelbevia.stargatefighters.common.blocks.tiles.containers.slots;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.STitlePacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import ru.pelbevia.stargatefighters.common.SFConfig;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityBeamer;
import ru.pelbevia.stargatefighters.common.packets.S2CBeamerResult;
import ru.pelbevia.stargatefighters.core.handlers.NetworkHandler;
import ru.pelbevia.stargatefighters.core.init.SFItems;

public class StoneSlot extends SlotItemHandler {
    TileEntity tile;

    public StoneSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition, TileEntity tile) {
        super(itemHandler, index, xPosition, yPosition);
        this.tile = tile;
    }

    @Override
    public boolean func_82869_a(PlayerEntity playerIn) {
        // Casts the stored block entity to TileEntityBeamer; a block entity of any other type
        // throws ClassCastException.
        TileEntityBeamer beamer = (TileEntityBeamer) tile;
        if(getSlotIndex() == 1 && !playerIn.field_70170_p.field_72995_K) {
            NetworkHandler.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) playerIn), new S2CBeamerResult(tile.func_174877_v(), beamer.scanForResults(beamer.getTrackerID())));
        }

        if(getSlotIndex() == 2) {
            if(!playerIn.field_70170_p.field_72995_K) {
                if (beamer.getEnergy() < SFConfig.beamerEnergyPerTeleport.get()) {
                    ((ServerPlayerEntity) playerIn).field_71135_a.func_147359_a(new STitlePacket(STitlePacket.Type.ACTIONBAR, new TranslationTextComponent("title.stargatefighters.beamer.fail.energy").func_240699_a_(TextFormatting.RED)));
                }
            } else {
                if(beamer.getEnergy() >= SFConfig.beamerEnergyPerTeleport.get())
                    beamer.executeClientTask(TileEntityBeamer.BeamerTasks.TELEPORT);
            }
        }

        // Refuses the take only when this slot holds a console stone and handler slot 0 holds a
        // control plate. Any other combination allows it, including an empty slot 0.
        return !(func_75211_c().func_77973_b().equals(SFItems.CONSOLE_STONE.get()) && getItemHandler().getStackInSlot(0).func_77973_b().equals(SFItems.CONTROL_PLATE.get()));
    }
}
