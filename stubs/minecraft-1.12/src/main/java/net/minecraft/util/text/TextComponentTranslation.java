// Stand-in for Minecraft 1.12.2 / Forge: chat text by translation key (shown as the key here). Not the real game.
package net.minecraft.util.text;

public class TextComponentTranslation implements ITextComponent {
	private final String key;

	public TextComponentTranslation(String key, Object... args) {
		// The args are ignored here; the game fills them into the text.
		this.key = key;
	}

	@Override
	public String func_150260_c() {
		return key;
	}
}
