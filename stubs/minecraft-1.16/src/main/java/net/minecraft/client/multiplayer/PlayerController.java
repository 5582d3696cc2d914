// Stand-in for Minecraft 1.16.5 / Forge: PlayerController, applies container clicks for the client player. Not the real game.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;

public class PlayerController {
	public PlayerController(Minecraft mc) {
	}

	/**
	 * Clicks a slot of the given container for the player (the real game does this on the client copy
	 * and sends the click to the server; a host may override this to forward it).
	 */
	public ItemStack windowClick(Container container, int slotId, int mouseButton, ClickType type, PlayerEntity player) { // host
		return container.func_184996_a(slotId, mouseButton, type, player);
	}
}
