// Stand-in for Minecraft 1.12.2 / Forge: the in-game overlay, here only its chat. Not the real game.
package net.minecraft.client.gui;

public class GuiIngame {
	private final GuiNewChat chat = new GuiNewChat();

	public GuiNewChat func_146158_b() {
		return chat;
	}
}
