/*
 * Draws a white full-screen overlay that fades in and back out over a number of world ticks after
 * startFadeOut is called. startFadeOut stores the client world, its current tick and a strength
 * value in static fields, and onDrawGui reads them each frame until the curve drops below zero.
 */
package ru.pelbevia.stargatefighters.utils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(Side.CLIENT)
public class FadeOutEvent {

	private static World world;
	private static long tickStart;
	public static boolean fadeOut = false;
	public static int fogIncreaser = 255;

	/**
	 * Parabola in elapsed ticks: zero at 0 and 30 ticks with a peak of 0.5625 at 15, or zero at 0
	 * and 60 with a peak of 2.25 at 30 when fogIncreaser is 256.
	 */
	public static double calcFog(World world, long tickStart, double partialTicks)
	{
		double effTick = world.func_82737_E() - (double) tickStart + partialTicks;
		if(fogIncreaser == 256) return -(effTick * (effTick - 60)) / 400;
		return -(effTick * (effTick - 30)) / 400;
	}

	@SubscribeEvent
	public static void onDrawGui(RenderGameOverlayEvent.Post event)
	{		
		if(fadeOut && event.getType() == RenderGameOverlayEvent.ElementType.ALL)
		{
			float fog = (float) calcFog(world, tickStart, event.getPartialTicks());
			
			if(fog < 0) fadeOut = false;
			else
			{
				// Scales by strength, divides by three and moves the result into the top byte of
				// the ARGB colour; for example 0.5625 × 255 gives 143, then 47.
				int alpha = (int)(fog * fogIncreaser);
				alpha /= 3;
				alpha <<= 24;
				ScaledResolution res = event.getResolution();
				Gui.func_73734_a(0, 0, res.func_78326_a(), res.func_78328_b(), 0xFFFFFF | alpha);
			}
		}
	}

	public static void startFadeOut(int fogIncrease)
	{
		world = Minecraft.func_71410_x().field_71441_e;
		tickStart = world.func_82737_E();
		fogIncreaser = fogIncrease;
		fadeOut = true;
	}
}
