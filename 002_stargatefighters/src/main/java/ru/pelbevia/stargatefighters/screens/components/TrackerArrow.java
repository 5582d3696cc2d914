/*
 * Image button that hands its position, size, texture coordinates and press handler straight to
 * ImageButton with a fixed text component. The second constructor also takes a tooltip. Both
 * constructors keep their own copies of the texture and coordinate arguments. The three-argument
 * render override forwards to the parent unchanged.
 */
package ru.pelbevia.stargatefighters.screens.components;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

public class TrackerArrow extends ImageButton {
    private final ResourceLocation texture;
    private final int yDiffTex;
    private final int xStart;
    private final int yStart;
    private int textureWidth;
    private int textureHeight;

    /**
     * The parameters named textureWidth and textureHeight fill ImageButton's width and height
     * slots, so they size the clickable widget. resourceWidth and resourceHeight give the whole
     * texture sheet's size. yDiff is the vertical texture offset ImageButton uses for the hovered
     * state.
     */
    public TrackerArrow(int x, int y, int textureWidth, int textureHeight, int xStart, int yStart, int yDiff, ResourceLocation resourceLocation, int resourceWidth, int resourceHeight, Button.IPressable press) {
        super(x, y, textureWidth, textureHeight, xStart, yStart, yDiff, resourceLocation, resourceWidth, resourceHeight, press, StringTextComponent.field_240750_d_);
        this.texture = resourceLocation;
        this.yDiffTex = yDiff;
        this.xStart = xStart;
        this.yStart = yStart;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }

    public TrackerArrow(int x, int y, int textureWidth, int textureHeight, int xStart, int yStart, int yDiff, ResourceLocation resourceLocation, int resourceWidth, int resourceHeight, Button.IPressable press, Button.ITooltip tooltip) {
        super(x, y, textureWidth, textureHeight, xStart, yStart, yDiff, resourceLocation, resourceWidth, resourceHeight, press, tooltip, StringTextComponent.field_240750_d_);
        this.texture = resourceLocation;
        this.yDiffTex = yDiff;
        this.xStart = xStart;
        this.yStart = yStart;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }

    @Override
    public void func_230443_a_(MatrixStack matrixStack, int mouseX, int mouseY) {
        super.func_230443_a_(matrixStack, mouseX, mouseY);
    }
}
