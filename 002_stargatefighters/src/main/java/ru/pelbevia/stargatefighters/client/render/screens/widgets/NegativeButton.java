/*
 * Adds nothing to InvisibleButton: the constructor passes every argument through, so drawing,
 * sound gating and press handling are the parent's.
 */
package ru.pelbevia.stargatefighters.client.render.screens.widgets;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.ITextComponent;

public class NegativeButton extends InvisibleButton
{
	public NegativeButton(int x, int y, int width, int height, ITextComponent message, Button.IPressable press, boolean sound) 
	{
		super(x, y, width, height, message, press, sound);
	}
}
