// Stand-in for Minecraft 1.12.2 / Forge: a piece of chat text. Not the real game.
package net.minecraft.util.text;

public interface ITextComponent {
	String func_150260_c();
}
