/*
 * Adds nothing to Forge's Slider: the only constructor forwards all thirteen arguments unchanged,
 * so range, starting value, text, decimal display and both callbacks behave exactly as in the
 * parent.
 */
package ru.pelbevia.stargatefighters.client.screens.widgets;

import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.client.gui.widget.Slider;

/**
 * The shield radius slider of the shield generator screen.
 */
public class SGSlider extends Slider {
    public SGSlider(int xPos, int yPos, int width, int height, ITextComponent prefix, ITextComponent suf, double minVal, double maxVal, double currentVal, boolean showDec, boolean drawStr, IPressable handler, ISlider par) {
        super(xPos, yPos, width, height, prefix, suf, minVal, maxVal, currentVal, showDec, drawStr, handler, par);
    }
}
