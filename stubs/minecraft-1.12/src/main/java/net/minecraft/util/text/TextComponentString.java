// Stand-in for Minecraft 1.12.2 / Forge: TextComponentString. Not the real game.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
}
