// Stand-in for Minecraft 1.16.5 / Forge: Screen, a GUI screen keeping its buttons, children and focus. Not the real game.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.KeyboardListener;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FocusableGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.IRenderable;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends FocusableGui implements IRenderable {
	/** children: everything that receives input */
	protected final List<IGuiEventListener> field_230705_e_ = new ArrayList<IGuiEventListener>();
	/** minecraft */
	protected Minecraft field_230706_i_;
	/** width */
	public int field_230708_k_;
	/** height */
	public int field_230709_l_;
	/** buttons */
	protected final List<Widget> field_230710_m_ = new ArrayList<Widget>();
	/** font */
	protected FontRenderer field_230712_o_;
	/** Host: the lines of the last text tooltip the screen was asked to draw */
	public List<? extends IReorderingProcessor> lastTooltip;

	/**
	 * The title is dropped; the game keeps it for getTitle.
	 */
	protected Screen(ITextComponent title) {
	}

	@Override
	public List<? extends IGuiEventListener> func_231039_at__() {
		return field_230705_e_;
	}

	/** init(Minecraft, width, height): clears the widgets and calls init() */
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		this.field_230706_i_ = minecraft;
		this.field_230712_o_ = minecraft.field_71466_p;
		this.field_230708_k_ = width;
		this.field_230709_l_ = height;
		this.field_230710_m_.clear();
		this.field_230705_e_.clear();
		this.func_231035_a_(null);
		this.func_231160_c_();
	}

	/** init: screens add their widgets here */
	protected void func_231160_c_() {
	}

	/** resize */
	public void func_231152_a_(Minecraft minecraft, int width, int height) {
		this.func_231158_b_(minecraft, width, height);
	}

	/** addButton: the widget is drawn and receives input */
	protected <T extends Widget> T func_230480_a_(T button) {
		this.field_230710_m_.add(button);
		this.field_230705_e_.add(button);
		return button;
	}

	/** render: draws the buttons */
	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		for (Widget button : new ArrayList<Widget>(this.field_230710_m_)) {
			button.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		}
	}

	/** renderBackground (draws nothing) */
	public void func_230446_a_(MatrixStack matrixStack) {
	}

	/** renderTooltip for lines of text (draws nothing but remembers the lines) */
	public void func_238654_b_(MatrixStack matrixStack, List<? extends IReorderingProcessor> lines, int mouseX, int mouseY) {
		this.lastTooltip = lines;
	}

	/** keyPressed: Escape closes (if allowed), Tab moves focus, the rest goes to the focused child */
	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256 && this.func_231178_ax__()) {
			this.func_231175_as__();
			return true;
		}
		if (keyCode == 258) {
			// Shift is read from the modifiers here; the game asks hasShiftDown.
			boolean shift = (modifiers & 1) != 0;
			if (!this.func_231049_c__(!shift)) {
				this.func_231049_c__(!shift);
			}
			return false;
		}
		return super.func_231046_a_(keyCode, scanCode, modifiers);
	}

	/** hasShiftDown: a shift key is held */
	public static boolean func_231173_s_() {
		KeyboardListener keyboard = Minecraft.func_71410_x().field_195559_v;
		return keyboard.isKeyDown(340) || keyboard.isKeyDown(344);
	}

	/** getTooltipFromItem: the lines an item's tooltip shows the player */
	public List<ITextComponent> func_231151_a_(ItemStack stack) {
		// Always NORMAL here; the game uses ADVANCED when advanced tooltips are switched on.
		return stack.func_82840_a(this.field_230706_i_.field_71439_g, ITooltipFlag.TooltipFlags.NORMAL);
	}

	/** tick */
	public void func_231023_e_() {
	}

	/** shouldCloseOnEsc */
	public boolean func_231178_ax__() {
		return true;
	}

	/** closeScreen: asks the game to show no screen */
	public void func_231175_as__() {
		this.field_230706_i_.func_147108_a(null);
	}

	/** onClose: called when the screen is replaced or closed */
	public void func_231164_f_() {
	}

	/** isPauseScreen */
	public boolean func_231177_au__() {
		return true;
	}
}
