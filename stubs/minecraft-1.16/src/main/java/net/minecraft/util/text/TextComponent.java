// Stand-in for Minecraft 1.16.5 / Forge: common base of text components (style + siblings). Not the real game.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class TextComponent implements IFormattableTextComponent {
	protected final List<ITextComponent> field_150264_a = new ArrayList<ITextComponent>();
	private Style style = Style.field_240709_b_;

	@Override
	public IFormattableTextComponent func_230529_a_(ITextComponent sibling) {
		field_150264_a.add(sibling);
		return this;
	}

	@Override
	public String func_150261_e() {
		return "";
	}

	@Override
	public List<ITextComponent> func_150253_a() {
		return field_150264_a;
	}

	@Override
	public IFormattableTextComponent func_230530_a_(Style style) {
		this.style = style;
		return this;
	}

	@Override
	public Style func_150256_b() {
		return style;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof TextComponent)) return false;
		TextComponent t = (TextComponent) o;
		return field_150264_a.equals(t.field_150264_a) && Objects.equals(style, t.style);
	}

	@Override
	public int hashCode() {
		return Objects.hash(style, field_150264_a);
	}

	@Override
	public String toString() {
		// Gives the plain text in this stub, unlike Minecraft's components, whose toString prints
		// their text, siblings and style.
		return getString();
	}
}
