/*
 * A subclass of InvisibleButton whose constructor forwards all seven arguments unchanged, so it
 * draws, sounds and responds exactly like its parent.
 */
package ru.pelbevia.stargatefighters.client.render.screens.widgets;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.ITextComponent;

public class LandpadButton extends InvisibleButton 
{
	public LandpadButton(int x, int y, int width, int height, ITextComponent message, Button.IPressable onSmth, boolean playSound) 
	{
		super(x, y, width, height, message, onSmth, playSound);
	}
}
