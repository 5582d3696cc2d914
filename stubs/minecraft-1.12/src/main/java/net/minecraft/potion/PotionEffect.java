// Stand-in for Minecraft 1.12.2 / Forge: PotionEffect. Not the real game.
package net.minecraft.potion;

public class PotionEffect {
}
