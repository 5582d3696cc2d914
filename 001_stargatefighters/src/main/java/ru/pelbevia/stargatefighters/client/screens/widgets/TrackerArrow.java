/*
 * Image button that keeps its own copies of the texture, sprite offsets and vertical hover step
 * given to its constructor, alongside the copies ImageButton holds. Both constructors pass an
 * empty label, and the second also takes a tooltip callback.
 */
package ru.pelbevia.stargatefighters.client.screens.widgets;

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

    public TrackerArrow(int x, int y, int widthIn, int heightIn, int xStartIn, int yStartIn, int yDiffTextIn, ResourceLocation resourceLocationIn, int texWidth, int texHeight, Button.IPressable onPressIn)
    {
        super(x, y, widthIn, heightIn, xStartIn, yStartIn, yDiffTextIn, resourceLocationIn, texWidth, texHeight, onPressIn, StringTextComponent.field_240750_d_);
        this.texture = resourceLocationIn;
        this.yDiffTex = yDiffTextIn;
        this.xStart = xStartIn;
        this.yStart = yStartIn;

        // textureWidth and textureHeight take the button's width and height, not the texWidth and
        // texHeight passed to the parent.
        this.textureWidth = widthIn;
        this.textureHeight = heightIn;
    }

    public TrackerArrow(int x, int y, int widthIn, int heightIn, int xStartIn, int yStartIn, int yDiffTextIn, ResourceLocation resourceLocationIn, int texWidth, int texHeight, Button.IPressable onPressIn, Button.ITooltip onTooltipIn)
    {
        super(x, y, widthIn, heightIn, xStartIn, yStartIn, yDiffTextIn, resourceLocationIn, texWidth, texHeight, onPressIn,onTooltipIn, StringTextComponent.field_240750_d_);
        this.texture = resourceLocationIn;
        this.yDiffTex = yDiffTextIn;
        this.xStart = xStartIn;
        this.yStart = yStartIn;

        this.textureWidth = widthIn;
        this.textureHeight = heightIn;
    }

    @Override
    public void func_230443_a_(MatrixStack matrice,int mouseX, int mouseY) {
        // Delegates straight to the parent, so tooltip handling is unchanged.
        super.func_230443_a_(matrice,mouseX, mouseY);
    }
}
