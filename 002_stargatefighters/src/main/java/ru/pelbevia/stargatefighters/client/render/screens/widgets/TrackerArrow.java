/*
 * An ImageButton with the fixed message StringTextComponent.field_240750_d_, optionally with a
 * tooltip, that also keeps its texture settings in private final fields. Drawing and tooltip
 * handling come from ImageButton, and both constructors pass their texture arguments to it
 * unchanged.
 */
package ru.pelbevia.stargatefighters.client.render.screens.widgets;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

public class TrackerArrow extends ImageButton
{
	private final ResourceLocation resourceLocation;
	private final int textureWidth;
	private final int textureHeight;
	private final int xTexStart;
	private final int yTexStart;
	private final int yDiffText;
	
	/**
	 * Texture start, hover offset and sheet size go to the parent in ImageButton's own argument
	 * order; the parent uses those values to draw.
	 */
	public TrackerArrow(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation resourceLocation, int textureWidth, int textureHeight, Button.IPressable onPress)
	{
		super(x, y, width, height, xTexStart, yTexStart, yDiffTex, resourceLocation, textureWidth, textureHeight, onPress, StringTextComponent.field_240750_d_);
		this.resourceLocation = resourceLocation;
		this.yDiffText = yDiffTex;
		this.xTexStart = xTexStart;
		this.yTexStart = yTexStart;
		this.textureWidth = width;
		this.textureHeight = height;
	}
	
	/**
	 * Same as the first constructor, but also forwards the ITooltip to ImageButton's
	 * tooltip-taking constructor.
	 */
	public TrackerArrow(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation resourceLocation, int textureWidth, int textureHeight, Button.IPressable onPress, Button.ITooltip tooltip)
	{
		super(x, y, width, height, xTexStart, yTexStart, yDiffTex, resourceLocation, textureWidth, textureHeight, onPress, tooltip, StringTextComponent.field_240750_d_);
		this.resourceLocation = resourceLocation;
		this.yDiffText = yDiffTex;
		this.xTexStart = xTexStart;
		this.yTexStart = yTexStart;
		this.textureWidth = width;
		this.textureHeight = height;
	}
	
	/**
	 * Only delegates to ImageButton, so any tooltip shown is the one given to the second
	 * constructor.
	 */
	@Override
	public void func_230443_a_(MatrixStack poseStack, int mouseX, int mouseY)
	{
		super.func_230443_a_(poseStack, mouseX, mouseY);
	}
}
