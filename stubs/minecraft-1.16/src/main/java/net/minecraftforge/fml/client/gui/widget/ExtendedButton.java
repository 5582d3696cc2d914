// Stand-in for Minecraft 1.16.5 / Forge: ExtendedButton, Forge's plain button (draws nothing). Not the real game.
package net.minecraftforge.fml.client.gui.widget;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.ITextComponent;

public class ExtendedButton extends Button {
	public ExtendedButton(int xPos, int yPos, int width, int height, ITextComponent displayString, IPressable handler) {
		super(xPos, yPos, width, height, displayString, handler);
	}
}
