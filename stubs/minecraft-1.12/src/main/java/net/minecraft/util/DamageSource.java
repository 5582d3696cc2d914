// Stand-in for Minecraft 1.12.2 / Forge: DamageSource. Not the real game.
package net.minecraft.util;

public class DamageSource {
}
