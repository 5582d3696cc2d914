// Stand-in for Minecraft 1.16.5 / Forge: ActiveRenderInfo, the camera position. Not the real game.
package net.minecraft.client.renderer;

import net.minecraft.util.math.vector.Vector3d;

public class ActiveRenderInfo {
	private Vector3d pos = new Vector3d(0D, 0D, 0D);

	/** getProjectedView: camera position */
	public Vector3d func_216785_c() {
		// Always the origin here; the game moves the camera each frame.
		return pos;
	}
}
