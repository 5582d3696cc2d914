// Stand-in for Minecraft 1.16.5 / Forge: Widget, a GUI element with position, size, message and focus. Not the real game.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.IRenderable;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui implements IRenderable, IGuiEventListener {
	public static final int UNSET_FG_COLOR = -1;

	/** width */
	protected int field_230688_j_;
	/** height */
	protected int field_230689_k_;
	/** x */
	public int field_230690_l_;
	/** y */
	public int field_230691_m_;
	private ITextComponent message;
	/** isHovered */
	protected boolean field_230692_n_;
	/** active */
	public boolean field_230693_o_ = true;
	/** visible */
	public boolean field_230694_p_ = true;
	/** alpha */
	protected float field_230695_q_ = 1.0F;
	private boolean focused;
	protected int packedFGColor = UNSET_FG_COLOR;

	public Widget(int x, int y, int width, int height, ITextComponent message) {
		this.field_230690_l_ = x;
		this.field_230691_m_ = y;
		this.field_230688_j_ = width;
		this.field_230689_k_ = height;
		this.message = message;
	}

	/** render: updates the hover state, then draws the widget and, when hovered, its tooltip */
	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		if (this.field_230694_p_) {
			// No narration in this stub; the game queues the message for the narrator when the
			// hover state changes.
			this.field_230692_n_ = mouseX >= this.field_230690_l_ && mouseY >= this.field_230691_m_
					&& mouseX < this.field_230690_l_ + this.field_230688_j_ && mouseY < this.field_230691_m_ + this.field_230689_k_;
			this.func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
			if (this.func_230449_g_()) {
				this.func_230443_a_(matrixStack, mouseX, mouseY);
			}
		}
	}

	/** renderButton (draws nothing) */
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
	}

	/** renderToolTip */
	public void func_230443_a_(MatrixStack matrixStack, int mouseX, int mouseY) {
	}

	/** onClick */
	public void func_230982_a_(double mouseX, double mouseY) {
	}

	/** onRelease */
	public void func_231000_a__(double mouseX, double mouseY) {
	}

	/** isValidClickButton: left button only */
	protected boolean func_230987_a_(int button) {
		return button == 0;
	}

	/** clicked: active, visible and the point is inside */
	protected boolean func_230992_c_(double mouseX, double mouseY) {
		return this.field_230693_o_ && this.field_230694_p_ && mouseX >= this.field_230690_l_ && mouseY >= this.field_230691_m_
				&& mouseX < this.field_230690_l_ + this.field_230688_j_ && mouseY < this.field_230691_m_ + this.field_230689_k_;
	}

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		if (this.field_230693_o_ && this.field_230694_p_ && this.func_230987_a_(button) && this.func_230992_c_(mouseX, mouseY)) {
			this.func_230988_a_(Minecraft.func_71410_x().func_147118_V());
			this.func_230982_a_(mouseX, mouseY);
			return true;
		}
		return false;
	}

	@Override
	public boolean func_231048_c_(double mouseX, double mouseY, int button) {
		if (this.func_230987_a_(button)) {
			this.func_231000_a__(mouseX, mouseY);
			return true;
		}
		return false;
	}

	@Override
	public boolean func_231047_b_(double mouseX, double mouseY) {
		return this.field_230693_o_ && this.field_230694_p_ && mouseX >= this.field_230690_l_ && mouseY >= this.field_230691_m_
				&& mouseX < this.field_230690_l_ + this.field_230688_j_ && mouseY < this.field_230691_m_ + this.field_230689_k_;
	}

	/** changeFocus: an active visible widget takes focus once, then gives it up */
	@Override
	public boolean func_231049_c__(boolean forward) {
		if (this.field_230693_o_ && this.field_230694_p_) {
			this.focused = !this.focused;
			this.func_230995_c_(this.focused);
			return this.focused;
		}
		return false;
	}

	/** onFocusedChanged */
	protected void func_230995_c_(boolean focused) {
	}

	/** isHovered: hovered by the mouse or focused */
	public boolean func_230449_g_() {
		return this.field_230692_n_ || this.focused;
	}

	/** isFocused */
	public boolean func_230999_j_() {
		return this.focused;
	}

	/** setFocused */
	protected void func_230996_d_(boolean focused) {
		this.focused = focused;
	}

	/** playDownSound: the button click */
	public void func_230988_a_(SoundHandler handler) {
		handler.func_147682_a(SimpleSound.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
	}

	/** getMessage */
	public ITextComponent func_230458_i_() {
		return this.message;
	}

	/** setMessage */
	public void func_238482_a_(ITextComponent message) {
		this.message = message;
	}

	/** setWidth */
	public void func_230991_b_(int width) {
		this.field_230688_j_ = width;
	}

	/** setHeight (Forge) */
	public void setHeight(int height) {
		this.field_230689_k_ = height;
	}

	/** Text colour: the packed colour if set, else white when active, grey when not (Forge). */
	public int getFGColor() {
		if (packedFGColor != UNSET_FG_COLOR) {
			return packedFGColor;
		}
		return this.field_230693_o_ ? 16777215 : 10526880;
	}
}
