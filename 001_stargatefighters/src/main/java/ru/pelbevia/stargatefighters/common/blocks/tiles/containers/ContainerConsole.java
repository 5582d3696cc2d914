/*
 * Passes 1 as the tile slot count, so shift-click from the player side only targets menu index 36;
 * that index is the handler's slot 0, drawn at (80, 35) as an ActionSlot.
 */
package ru.pelbevia.stargatefighters.common.blocks.tiles.containers;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;

import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.slots.ActionSlot;
import ru.pelbevia.stargatefighters.core.init.SFContainers;

/**
 * Atlantis console container: after the player's slots, the module slot of the tile (36).
 */
public class ContainerConsole extends TileContainer {

    public ContainerConsole(final int windowId, final World world, final BlockPos pos, final PlayerInventory playerInventory, final PlayerEntity player) {
        super(SFContainers.CONSOLE_CONTAINER.get(), windowId, world, pos, playerInventory, player, 1);
        // The world lookup may give null, and a tile without an item handler adds nothing; in both
        // cases the menu keeps only the player's slots.
        if (tileEntity != null) {
            tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(h ->
                    func_75146_a(new ActionSlot(h, 0, 80, 35, tileEntity)));
        }
    }
}
