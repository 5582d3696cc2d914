// Stand-in for Minecraft 1.16.5 / Forge: RenderSystem; all calls are no-ops (nothing is drawn). Not the real game.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

public class RenderSystem {
	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void blendFuncSeparate(GlStateManager.SourceFactor srcColor, GlStateManager.DestFactor dstColor, GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {
	}

	public static void color4f(float red, float green, float blue, float alpha) {
	}

	public static void alphaFunc(int func, float ref) {
	}
}
