package ru.pelbevia.stargatefighters.client.render;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The white fade drawn over the screen after beaming.
 */
@Mod.EventBusSubscriber(modid = "stargatefighters", value = Dist.CLIENT)
public class FadeOutEvent {

	/**
	 * Static, so only one fade runs at a time; starting it again restarts it from the current
	 * tick.
	 */
	private static long tickStart;
	private static boolean fadeOut = false;

	public static boolean isFadeOut() {
		return fadeOut;
	}

	public static void startFadeOut() {
		// Elapsed time is measured on the client world's tick counter.
		tickStart = Minecraft.func_71410_x().field_71441_e.func_82737_E();
		fadeOut = true;
	}

	/**
	 * Parabola in elapsed ticks: zero at the start, peaking at 15 ticks and back to zero at 30.
	 */
	public static double calcFog(double elapsedTicks) {
		// Example: 15 ticks gives 225 / 400 = 0.5625; 31 ticks gives -0.0775, which ends the fade
		// on the next frame.
		return -(elapsedTicks * (elapsedTicks - 30)) / 400;
	}

	@SubscribeEvent
	public static void onDrawGui(RenderGameOverlayEvent.Post event) {
		if (!fadeOut) return;
		// Partial ticks keep the fade moving between ticks; at exactly 30 the value is 0, which
		// still draws, with alpha 0.
		float fog = (float) calcFog(Minecraft.func_71410_x().field_71441_e.func_82737_E() - tickStart + event.getPartialTicks());
		// Once the parabola goes negative the fade has finished.
		if (fog < 0) fadeOut = false;
		else {
			// At the peak, 0.5625 * 255 = 143.4 becomes 143, and 143 / 3 = 47, so the white never
			// passes alpha 47 of 255.
			int alpha = ((int) (fog * 255) / 3) << 24;
			MainWindow window = event.getWindow();
			AbstractGui.func_238467_a_(event.getMatrixStack(), 0, 0, window.func_198107_o(), window.func_198087_p(), 0xFFFFFF | alpha);
		}
	}
}
