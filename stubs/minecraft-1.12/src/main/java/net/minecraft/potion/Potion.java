// Stand-in for Minecraft 1.12.2 / Forge: a potion effect type. Not the real game.
package net.minecraft.potion;

public class Potion {
}
