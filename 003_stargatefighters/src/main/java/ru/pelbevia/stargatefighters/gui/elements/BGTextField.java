package ru.pelbevia.stargatefighters.gui.elements;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;

/**
 * The beamer screen's name field: a plain GuiTextField.
 */
public class BGTextField extends GuiTextField
{
	/**
	 * Adds no behaviour; every argument goes to GuiTextField unchanged.
	 */
	public BGTextField(int componentId, FontRenderer fontRenderer, int x, int y, int width, int height)
	{
		super(componentId, fontRenderer, x, y, width, height);
	}
}
