// Stand-in for Minecraft 1.16.5 / Forge: GlStateManager, only the blend factor enums; no OpenGL here. Not the real game.
package com.mojang.blaze3d.platform;

public class GlStateManager {
	public enum SourceFactor {
		ONE, SRC_ALPHA
	}

	public enum DestFactor {
		ONE_MINUS_SRC_ALPHA
	}
}
