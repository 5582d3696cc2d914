// Stand-in for Minecraft 1.16.5 / Forge: a translatable text component; its text is the translation key. Not the real game.
package net.minecraft.util.text;

import java.util.Arrays;

public class TranslationTextComponent extends TextComponent {
	private static final Object[] NO_ARGS = new Object[0];

	private final String key;
	private final Object[] formatArgs;

	public TranslationTextComponent(String key) {
		this(key, NO_ARGS);
	}

	public TranslationTextComponent(String key, Object... args) {
		this.key = key;
		this.formatArgs = args == null ? NO_ARGS : args;
	}

	public String func_150268_i() {
		return key;
	}

	public Object[] func_200142_k() {
		return formatArgs;
	}

	/** No language files here: the text of a translation is its key. */
	@Override
	public String func_150261_e() {
		return key;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof TranslationTextComponent)) return false;
		TranslationTextComponent t = (TranslationTextComponent) o;
		return key.equals(t.key) && Arrays.equals(formatArgs, t.formatArgs) && super.equals(o);
	}

	@Override
	public int hashCode() {
		return 31 * (31 * super.hashCode() + key.hashCode()) + Arrays.hashCode(formatArgs);
	}
}
