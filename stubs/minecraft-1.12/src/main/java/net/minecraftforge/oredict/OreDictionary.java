// Stand-in for Minecraft 1.12.2 / Forge: Forge's ore dictionary. Not the real game.
package net.minecraftforge.oredict;

public class OreDictionary {
	/** The damage value that matches any damage. */
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;
}
