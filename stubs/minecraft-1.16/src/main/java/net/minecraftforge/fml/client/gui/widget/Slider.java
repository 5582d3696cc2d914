// Stand-in for Minecraft 1.16.5 / Forge: Slider, a button holding a value between min and max, set by click and drag. Not the real game.
package net.minecraftforge.fml.client.gui.widget;

import javax.annotation.Nullable;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

/**
 * Holds a value between minValue and maxValue as a knob position from 0 to 1, set by a click. In
 * this stub only the click moves the knob: the dragging flag is set and cleared but never read
 * here. Forge's Slider keeps following the mouse while dragging.
 */
public class Slider extends ExtendedButton {
	/** Position of the knob, 0 to 1. */
	public double sliderValue = 1.0D;
	public ITextComponent dispString;
	public boolean dragging = false;
	public boolean showDecimal = true;
	public double minValue = 0.0D;
	public double maxValue = 5.0D;
	public int precision = 1;
	@Nullable
	public ISlider parent = null;
	public ITextComponent suffix;
	public boolean drawString = true;

	public Slider(int xPos, int yPos, int width, int height, ITextComponent prefix, ITextComponent suf, double minVal, double maxVal, double currentVal, boolean showDec, boolean drawStr, IPressable handler, @Nullable ISlider par) {
		super(xPos, yPos, width, height, prefix, handler);
		this.minValue = minVal;
		this.maxValue = maxVal;
		this.sliderValue = maxVal == minVal ? 0.0D : (currentVal - minVal) / (maxVal - minVal);
		this.dispString = prefix;
		this.parent = par;
		this.suffix = suf;
		this.showDecimal = showDec;
		this.precision = showDec ? 2 : 0;
		this.drawString = drawStr;
		this.updateMessage();
	}

	/** onClick: moves the knob to the mouse and starts dragging */
	@Override
	public void func_230982_a_(double mouseX, double mouseY) {
		this.setFromMouse(mouseX);
		this.dragging = true;
	}

	/** onRelease */
	@Override
	public void func_231000_a__(double mouseX, double mouseY) {
		this.dragging = false;
	}

	private void setFromMouse(double mouseX) {
		this.sliderValue = (mouseX - (this.field_230690_l_ + 4)) / (double) (this.field_230688_j_ - 8);
		this.updateSlider();
	}

	/** Clamps the knob, rounds the value when decimals are off, updates the label and tells the parent. */
	public void updateSlider() {
		if (this.sliderValue < 0.0D) {
			this.sliderValue = 0.0D;
		}
		if (this.sliderValue > 1.0D) {
			this.sliderValue = 1.0D;
		}
		if (!this.showDecimal && this.maxValue != this.minValue) {
			double rounded = Math.round(this.getValue());
			this.sliderValue = (rounded - this.minValue) / (this.maxValue - this.minValue);
		}
		this.updateMessage();
		if (this.parent != null) {
			this.parent.onChangeSliderValue(this);
		}
	}

	private void updateMessage() {
		if (!this.drawString) {
			this.func_238482_a_(StringTextComponent.field_240750_d_);
			return;
		}
		String value = this.showDecimal ? String.format("%." + this.precision + "f", this.getValue()) : Integer.toString(this.getValueInt());
		String prefix = this.dispString == null ? "" : this.dispString.getString();
		String suf = this.suffix == null ? "" : this.suffix.getString();
		this.func_238482_a_(new StringTextComponent(prefix + value + suf));
	}

	public int getValueInt() {
		return (int) Math.round(this.getValue());
	}

	public double getValue() {
		return this.sliderValue * (this.maxValue - this.minValue) + this.minValue;
	}

	public interface ISlider {
		void onChangeSliderValue(Slider slider);
	}
}
