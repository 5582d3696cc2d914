// Stand-in for Minecraft 1.12.2 / Forge: TextComponentTranslation. Not the real game.
package net.minecraft.util.text;

public class TextComponentTranslation implements ITextComponent {
}
