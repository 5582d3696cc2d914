// Stand-in for Minecraft 1.16.5 / Forge: a line of text ready for drawing; here it just yields its plain string. Not the real game.
package net.minecraft.util;

/**
 * The game's interface has no such method; it feeds styled characters to a consumer.
 */
public interface IReorderingProcessor {
	/** host: the plain text of this line. */
	String getString();
}
