// Stand-in for Minecraft 1.12.2 / Forge: the in-game overlay, here only its chat; drawing it posts Forge's
// RenderGameOverlayEvent.Post and draws nothing. Not the real game.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class GuiIngame {
	private final GuiNewChat chat = new GuiNewChat();

	public GuiNewChat func_146158_b() {
		return chat;
	}

	/** renderGameOverlay: the client's frame draws the overlay after the world */
	public void func_175180_a(float partialTicks) {
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(partialTicks, new ScaledResolution(Minecraft.func_71410_x())));
	}
}
