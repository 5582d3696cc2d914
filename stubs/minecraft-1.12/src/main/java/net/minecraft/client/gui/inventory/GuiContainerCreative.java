// Stand-in for Minecraft 1.12.2 / Forge: the creative inventory screen. Not the real game.
package net.minecraft.client.gui.inventory;

import net.minecraft.entity.player.EntityPlayer;

public class GuiContainerCreative extends GuiContainer {
	public GuiContainerCreative(EntityPlayer player) {
		// This uses the player's own container; the game uses a creative one.
		super(player.field_71069_bz);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}
}
