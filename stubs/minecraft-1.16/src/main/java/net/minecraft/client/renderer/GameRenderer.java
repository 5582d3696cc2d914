// Stand-in for Minecraft 1.16.5 / Forge: GameRenderer, holds the camera (ActiveRenderInfo). Not the real game.
package net.minecraft.client.renderer;

public class GameRenderer {
	private final ActiveRenderInfo activeRender = new ActiveRenderInfo();

	/** getActiveRenderInfo */
	public ActiveRenderInfo func_215316_n() {
		return activeRender;
	}
}
