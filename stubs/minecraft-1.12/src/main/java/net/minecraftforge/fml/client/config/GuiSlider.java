// Stand-in for Minecraft 1.12.2 / Forge: FML's slider button: a value between a minimum and a maximum. Not the real game.
package net.minecraftforge.fml.client.config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

public class GuiSlider extends GuiButton {
	public double sliderValue;
	public double minValue, maxValue;
	public boolean showDecimal;

	/**
	 * suffix and drawStr are ignored here; Forge shows them in the label.
	 */
	public GuiSlider(int id, int x, int y, int width, int height, String prefix, String suffix, double minVal, double maxVal, double currentVal, boolean showDec, boolean drawStr) {
		super(id, x, y, width, height, prefix);
		this.minValue = minVal;
		this.maxValue = maxVal;
		this.showDecimal = showDec;
		this.sliderValue = (currentVal - minVal) / (maxVal - minVal);
	}

	/** A press sets the value from where the slider was pressed. */
	@Override
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
		if (!super.func_146116_c(mc, mouseX, mouseY))
			return false;
		sliderValue = Math.max(0, Math.min(1, (double) (mouseX - (field_146128_h + 4)) / (field_146120_f - 8)));
		return true;
	}

	public double getValue() {
		return sliderValue * (maxValue - minValue) + minValue;
	}
}
