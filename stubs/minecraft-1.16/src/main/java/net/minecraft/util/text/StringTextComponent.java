// Stand-in for Minecraft 1.16.5 / Forge: a literal text component. Not the real game.
package net.minecraft.util.text;

public class StringTextComponent extends TextComponent {
	public static final ITextComponent field_240750_d_ = new StringTextComponent("");

	private final String text;

	public StringTextComponent(String text) {
		this.text = text;
	}

	@Override
	public String func_150261_e() {
		return text;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof StringTextComponent)) return false;
		return text.equals(((StringTextComponent) o).text) && super.equals(o);
	}

	@Override
	public int hashCode() {
		return 31 * super.hashCode() + text.hashCode();
	}
}
