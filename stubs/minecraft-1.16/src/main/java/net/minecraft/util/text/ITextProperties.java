// Stand-in for Minecraft 1.16.5 / Forge: a piece of text that has a plain string. Not the real game.
package net.minecraft.util.text;

public interface ITextProperties {
	ITextProperties field_240651_c_ = () -> "";

	String getString();

	static ITextProperties func_240652_a_(String text) {
		return () -> text;
	}
}
