// Stand-in for Minecraft 1.16.5 / Forge: MainWindow, only the scaled GUI size (no real window). Not the real game.
package net.minecraft.client;

public final class MainWindow {
	private int scaledWidth;
	private int scaledHeight;

	public MainWindow(int scaledWidth, int scaledHeight) {
		this.scaledWidth = scaledWidth;
		this.scaledHeight = scaledHeight;
	}

	/** getScaledWidth */
	public int func_198107_o() {
		return scaledWidth;
	}

	/** getScaledHeight */
	public int func_198087_p() {
		return scaledHeight;
	}
}
