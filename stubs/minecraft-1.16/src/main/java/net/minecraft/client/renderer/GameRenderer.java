// Stand-in for Minecraft 1.16.5 / Forge: GameRenderer, holds the camera (ActiveRenderInfo) and renders a frame, which
// draws nothing but posts Forge's RenderWorldLastEvent and then RenderGameOverlayEvent.Post. Not the real game.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

public class GameRenderer {
	private final ActiveRenderInfo activeRender = new ActiveRenderInfo();

	/** getActiveRenderInfo */
	public ActiveRenderInfo func_215316_n() {
		return activeRender;
	}

	/** updateCameraAndRender: renders the world when there is one, then the in-game overlay over it */
	public void func_195458_a(float partialTicks, long nanoTime, boolean renderWorldIn) {
		if (renderWorldIn && Minecraft.func_71410_x().field_71441_e != null) {
			func_228378_a_(partialTicks, nanoTime, new MatrixStack());
			RenderGameOverlayEvent overlay = new RenderGameOverlayEvent(new MatrixStack(), partialTicks, Minecraft.func_71410_x().func_228018_at_());
			// Posted even with the GUI hidden, where the game draws no overlay.
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(overlay, RenderGameOverlayEvent.ElementType.ALL));
		}
	}

	/** renderWorld: after the world, Forge's RenderWorldLastEvent */
	public void func_228378_a_(float partialTicks, long finishTimeNano, MatrixStack matrixStack) {
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(matrixStack, partialTicks));
	}
}
