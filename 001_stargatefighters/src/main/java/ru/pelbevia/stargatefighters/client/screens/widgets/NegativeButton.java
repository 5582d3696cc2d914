/*
 * InvisibleButton subclass that adds no behaviour; it passes every argument through unchanged,
 * giving negative buttons their own type.
 */
package ru.pelbevia.stargatefighters.client.screens.widgets;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.ITextComponent;

public class NegativeButton extends InvisibleButton{
    public NegativeButton(int x, int y, int width, int height, ITextComponent name, Button.IPressable press, boolean playSound) {
        super(x, y, width, height, name, press, playSound);
    }
}
