// Stand-in for Minecraft 1.12.2 / Forge: a one-line text field: its text, focus and typing. Not the real game.
package net.minecraft.client.gui;

import net.minecraft.util.ChatAllowedCharacters;

public class GuiTextField extends Gui {
	public int field_146209_f, field_146210_g;
	public final int field_146218_h, field_146219_i;
	private final int id;
	private String text = "";
	private int maxLength = 32;
	private boolean focused;
	private boolean visible = true;
	private boolean background = true;
	private int cursorCounter;

	public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
		this.id = id;
		this.field_146209_f = x;
		this.field_146210_g = y;
		this.field_146218_h = width;
		this.field_146219_i = height;
	}

	public String func_146179_b() {
		return text;
	}

	public void func_146180_a(String text) {
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	public void func_146203_f(int length) {
		this.maxLength = length;
		func_146180_a(text);
	}

	public boolean func_146206_l() {
		return focused;
	}

	public void func_146195_b(boolean focused) {
		this.focused = focused;
	}

	public boolean func_146176_q() {
		return visible;
	}

	public void func_146189_e(boolean visible) {
		this.visible = visible;
	}

	public void func_146185_a(boolean background) {
		this.background = background;
	}

	public void func_146178_a() {
		cursorCounter++;
	}

	/** A click focuses the field when it lands on it, and unfocuses it elsewhere. */
	public boolean func_146192_a(int mouseX, int mouseY, int button) {
		boolean inside = mouseX >= field_146209_f && mouseX < field_146209_f + field_146218_h && mouseY >= field_146210_g && mouseY < field_146210_g + field_146219_i;
		func_146195_b(visible && inside);
		return visible && inside;
	}

	/** Typing into the focused field: backspace (key 14) deletes, allowed characters are added. */
	public boolean func_146201_a(char typedChar, int keyCode) {
		if (!focused)
			return false;
		// Only backspace and typing at the end work here. There is no cursor, selection, copy or
		// paste, unlike the game.
		if (keyCode == 14) {
			if (!text.isEmpty())
				text = text.substring(0, text.length() - 1);
			return true;
		}
		if (ChatAllowedCharacters.func_71566_a(typedChar)) {
			func_146180_a(text + typedChar);
			return true;
		}
		return false;
	}

	public void func_146194_f() {
	}
}
