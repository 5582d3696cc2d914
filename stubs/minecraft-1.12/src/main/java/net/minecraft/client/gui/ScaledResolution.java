// Stand-in for Minecraft 1.12.2 / Forge: the screen's size in scaled pixels. Not the real game.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
	private final int width, height;

	public ScaledResolution(Minecraft mc) {
		// Fixed; the game scales the window size.
		this.width = 427;
		this.height = 240;
	}

	public int func_78326_a() {
		return width;
	}

	public int func_78328_b() {
		return height;
	}
}
