// Stand-in for Minecraft 1.16.5 / Forge: TextFieldWidget, an editable text line with cursor, limit, validator and responder. Not the real game.
package net.minecraft.client.gui.widget;

import java.util.function.Consumer;
import java.util.function.Predicate;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IRenderable;
import net.minecraft.util.text.ITextComponent;

public class TextFieldWidget extends Widget implements IRenderable {
	private final FontRenderer font;
	private String text = "";
	private int maxStringLength = 32;
	private int cursorCounter;
	private boolean enableBackgroundDrawing = true;
	private boolean canLoseFocus = true;
	private boolean isEnabled = true;
	private int cursorPosition;
	private int selectionEnd;
	private Consumer<String> guiResponder;
	private Predicate<String> validator = s -> true;

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
		this(font, x, y, width, height, null, title);
	}

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, TextFieldWidget previous, ITextComponent title) {
		super(x, y, width, height, title);
		this.font = font;
		if (previous != null) {
			this.func_146180_a(previous.func_146179_b());
		}
	}

	/** setResponder: called with the new text after every change */
	public void func_212954_a(Consumer<String> responder) {
		this.guiResponder = responder;
	}

	/** tick: advances the cursor blink counter */
	public void func_146178_a() {
		++this.cursorCounter;
	}

	/** setText: ignored when the validator rejects it; cut to the length limit */
	public void func_146180_a(String textIn) {
		if (this.validator.test(textIn)) {
			this.text = textIn.length() > this.maxStringLength ? textIn.substring(0, this.maxStringLength) : textIn;
			this.cursorPosition = this.text.length();
			this.selectionEnd = this.cursorPosition;
			this.changed(this.text);
		}
	}

	/** getText */
	public String func_146179_b() {
		return this.text;
	}

	/** setValidator */
	public void func_200675_a(Predicate<String> validator) {
		this.validator = validator;
	}

	/** writeText: replaces the selection at the cursor with the allowed characters of the string */
	public void func_146191_b(String textToWrite) {
		int start = Math.min(this.cursorPosition, this.selectionEnd);
		int end = Math.max(this.cursorPosition, this.selectionEnd);
		int room = this.maxStringLength - this.text.length() + (end - start);
		StringBuilder allowed = new StringBuilder();
		for (char c : textToWrite.toCharArray()) {
			if (isAllowedCharacter(c)) {
				allowed.append(c);
			}
		}
		String insert = allowed.toString();
		if (room < insert.length()) {
			insert = insert.substring(0, Math.max(0, room));
		}
		String result = new StringBuilder(this.text).replace(start, end, insert).toString();
		if (!result.equals(this.text) && this.validator.test(result)) {
			this.text = result;
			this.cursorPosition = start + insert.length();
			this.selectionEnd = this.cursorPosition;
			this.changed(this.text);
		}
	}

	private static boolean isAllowedCharacter(char c) {
		return c != 167 && c >= ' ' && c != 127;
	}

	private void changed(String newText) {
		if (this.guiResponder != null) {
			this.guiResponder.accept(newText);
		}
	}

	/** Deletes characters next to the cursor (negative = before it), or the selection if there is one. */
	private void delete(int num) {
		if (this.selectionEnd != this.cursorPosition) {
			this.func_146191_b("");
			return;
		}
		int target = Math.max(0, Math.min(this.text.length(), this.cursorPosition + num));
		int start = Math.min(target, this.cursorPosition);
		int end = Math.max(target, this.cursorPosition);
		if (start != end) {
			String result = new StringBuilder(this.text).delete(start, end).toString();
			if (this.validator.test(result)) {
				this.text = result;
				this.cursorPosition = start;
				this.selectionEnd = start;
				this.changed(this.text);
			}
		}
	}

	/** setCursorPosition */
	public void func_212422_f(int pos) {
		this.cursorPosition = Math.max(0, Math.min(this.text.length(), pos));
		this.selectionEnd = this.cursorPosition;
	}

	/** setCursorPositionZero */
	public void func_146196_d() {
		this.func_212422_f(0);
	}

	/** setCursorPositionEnd */
	public void func_146202_e() {
		this.func_212422_f(this.text.length());
	}

	/** keyPressed: editing keys while focused and enabled; other keys are taken too, except Escape */
	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		if (!this.canWrite()) {
			return false;
		}
		// Only Ctrl+A is handled in this stub; the game also copies, cuts and pastes with Ctrl+C,
		// X and V, extends the selection with Shift, and moves or deletes by word with Ctrl.
		boolean ctrl = (modifiers & 2) != 0;
		switch (keyCode) {
			case 259: // backspace
				this.delete(-1);
				return true;
			case 261: // delete
				this.delete(1);
				return true;
			case 262: // right
				this.func_212422_f(this.cursorPosition + 1);
				return true;
			case 263: // left
				this.func_212422_f(this.cursorPosition - 1);
				return true;
			case 268: // home
				this.func_146196_d();
				return true;
			case 269: // end
				this.func_146202_e();
				return true;
			case 65: // A
				if (ctrl) {
					this.cursorPosition = this.text.length();
					this.selectionEnd = 0;
					return true;
				}
				return true;
			case 256: // escape
			case 258: // tab
				return false;
			default:
				return true;
		}
	}

	/** charTyped: a typed character is written at the cursor while focused and enabled */
	@Override
	public boolean func_231042_a_(char codePoint, int modifiers) {
		if (!this.canWrite() || !isAllowedCharacter(codePoint)) {
			return false;
		}
		this.func_146191_b(Character.toString(codePoint));
		return true;
	}

	private boolean canWrite() {
		return this.field_230694_p_ && this.func_230999_j_() && this.isEnabled;
	}

	/** mouseClicked: a click inside focuses the field, a click outside unfocuses it */
	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		if (!this.field_230694_p_) {
			return false;
		}
		boolean inside = mouseX >= this.field_230690_l_ && mouseX < this.field_230690_l_ + this.field_230688_j_
				&& mouseY >= this.field_230691_m_ && mouseY < this.field_230691_m_ + this.field_230689_k_;
		if (this.canLoseFocus) {
			this.func_146195_b(inside);
		}
		if (this.func_230999_j_() && inside && button == 0) {
			int offset = (int) mouseX - this.field_230690_l_ - (this.enableBackgroundDrawing ? 4 : 0);
			// The game trims from its scroll offset to the visible width and adds that offset;
			// this stub has no scrolling, and with no font the cursor goes to the end.
			this.func_212422_f(this.font == null ? this.text.length() : this.font.func_238412_a_(this.text, offset).length());
			return true;
		}
		return false;
	}

	/** changeFocus: only an enabled visible field takes focus */
	@Override
	public boolean func_231049_c__(boolean forward) {
		return this.field_230694_p_ && this.isEnabled && super.func_231049_c__(forward);
	}

	@Override
	public boolean func_231047_b_(double mouseX, double mouseY) {
		return this.field_230694_p_ && mouseX >= this.field_230690_l_ && mouseX < this.field_230690_l_ + this.field_230688_j_
				&& mouseY >= this.field_230691_m_ && mouseY < this.field_230691_m_ + this.field_230689_k_;
	}

	@Override
	protected void func_230995_c_(boolean focused) {
		if (focused) {
			this.cursorCounter = 0;
		}
	}

	/** renderButton (draws nothing) */
	@Override
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
	}

	/** setMaxStringLength: cuts the current text if it is longer */
	public void func_146203_f(int length) {
		this.maxStringLength = length;
		if (this.text.length() > length) {
			this.text = this.text.substring(0, length);
			this.changed(this.text);
		}
		if (this.cursorPosition > this.text.length()) {
			this.func_146202_e();
		}
	}

	/** setEnableBackgroundDrawing */
	public void func_146185_a(boolean enable) {
		this.enableBackgroundDrawing = enable;
	}

	/** setTextColor */
	public void func_146193_g(int color) {
	}

	/** setDisabledTextColour */
	public void func_146204_h(int color) {
	}

	/** setFocused2: sets the focus directly */
	public void func_146195_b(boolean isFocused) {
		this.func_230996_d_(isFocused);
		this.func_230995_c_(isFocused);
	}

	/** setEnabled */
	public void func_146184_c(boolean enabled) {
		this.isEnabled = enabled;
	}
}
