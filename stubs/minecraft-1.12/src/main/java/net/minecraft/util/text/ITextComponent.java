// Stand-in for Minecraft 1.12.2 / Forge: ITextComponent. Not the real game.
package net.minecraft.util.text;

public interface ITextComponent {
}
