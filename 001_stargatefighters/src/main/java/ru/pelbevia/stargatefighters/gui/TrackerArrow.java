/*
 * An ImageButton that carries the ScanResult it marks, with StringTextComponent.field_240750_d_ as
 * its message. BeamerScreen binds a result after building each arrow and reads its trackerID when
 * the arrow is pressed.
 */
package ru.pelbevia.stargatefighters.gui;

import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

import ru.pelbevia.stargatefighters.utils.ScanResult;

public class TrackerArrow extends ImageButton {

    private final ResourceLocation texture;
    private final int yDiffTex;
    private final int xStart;
    private final int yStart;
    private int textureWidth;
    private int textureHeight;
    /**
     * Null until bindScanResult is called, so getScanResult returns null for an arrow that has no
     * bound result.
     */
    private ScanResult result;

    public TrackerArrow(int x, int y, int textureWidth, int textureHeight, int xStart, int yStart, int yDiffTex, ResourceLocation texture, int outputWidth, int outputHeight, IPressable onPress) {
        super(x, y, textureWidth, textureHeight, xStart, yStart, yDiffTex, texture, outputWidth, outputHeight, onPress, StringTextComponent.field_240750_d_);
        this.texture = texture;
        this.yDiffTex = yDiffTex;
        this.xStart = xStart;
        this.yStart = yStart;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }

    public ScanResult getScanResult(){
        return result;
    }

    public void bindScanResult(ScanResult scanResult){
        result = scanResult;
    }
}
