// Stand-in for Minecraft 1.16.5 / Forge: a text component whose style and siblings can be changed. Not the real game.
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
	IFormattableTextComponent func_230530_a_(Style style);

	IFormattableTextComponent func_230529_a_(ITextComponent sibling);

	default IFormattableTextComponent func_240699_a_(TextFormatting format) {
		return func_230530_a_(func_150256_b().func_240721_b_(format));
	}
}
