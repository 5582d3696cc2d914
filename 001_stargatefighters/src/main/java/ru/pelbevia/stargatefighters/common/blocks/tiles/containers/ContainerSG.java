/*
 * Shield generator menu on TileContainer with five tile slots, all taken from the tile's item
 * handler as ActionSlots tied to the tile.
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
 * Shield generator container: after the player's slots, the core slot and the four module slots
 * of the tile (36-40).
 */
public class ContainerSG extends TileContainer {

    public ContainerSG(final int windowId, final World world, final BlockPos pos, final PlayerInventory playerInventory, final PlayerEntity player) {
        // 5 has to match the slots added below, since shift-click moves player items into menu
        // indices 36 up to 40.
        super(SFContainers.SG_CONTAINER.get(), windowId, world, pos, playerInventory, player, 5);
        if (tileEntity != null) {
            tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(h -> {
                // Handler slot 0 sits apart at y -23, above the panel's origin.
                func_75146_a(new ActionSlot(h, 0, 80, -23, tileEntity));
                // Slots 1 to 4 share y 53 with x = 26 + 36i, giving 62, 98, 134 and 170.
                for (int i = 1; i < 5; i++)
                    func_75146_a(new ActionSlot(h, i, 26 + i * 36, 53, tileEntity));
            });
        }
    }
}
