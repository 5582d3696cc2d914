// Stand-in for Minecraft 1.12.2 / Forge: Potion. Not the real game.
package net.minecraft.potion;

public class Potion {
}
