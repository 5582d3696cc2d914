// Stand-in for Minecraft 1.12.2 / Forge: the client's chat: it keeps the lines printed in it. Not the real game.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.ITextComponent;

public class GuiNewChat {
	private final List<ITextComponent> lines = new ArrayList<>();

	public void func_146227_a(ITextComponent message) {
		// Keeps every line, unlike the game, which caps chat at 100.
		lines.add(message);
	}

	/** Host: the lines printed so far, oldest first. */
	public List<ITextComponent> lines() {
		return lines;
	}
}
