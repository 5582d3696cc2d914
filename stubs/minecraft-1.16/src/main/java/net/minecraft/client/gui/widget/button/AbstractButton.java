// Stand-in for Minecraft 1.16.5 / Forge: AbstractButton, a widget whose click presses it. Not the real game.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class AbstractButton extends Widget {
	public AbstractButton(int x, int y, int width, int height, ITextComponent message) {
		super(x, y, width, height, message);
	}

	/** onPress */
	public abstract void func_230930_b_();

	@Override
	public void func_230982_a_(double mouseX, double mouseY) {
		this.func_230930_b_();
	}

	/** keyPressed: Enter, Space or keypad Enter presses a focused active button */
	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		if (this.field_230693_o_ && this.field_230694_p_ && (keyCode == 257 || keyCode == 32 || keyCode == 335)) {
			this.func_230988_a_(net.minecraft.client.Minecraft.func_71410_x().func_147118_V());
			this.func_230930_b_();
			return true;
		}
		return false;
	}
}
