// Stand-in for Minecraft 1.16.5 / Forge: a piece of text that has a plain string. Not the real game.
package net.minecraft.util.text;

public interface ITextProperties {
	String getString();
}
