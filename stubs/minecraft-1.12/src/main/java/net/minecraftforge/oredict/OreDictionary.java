// Stand-in for Minecraft 1.12.2 / Forge: OreDictionary. Not the real game.
package net.minecraftforge.oredict;

public class OreDictionary {
}
