// Stand-in for Minecraft 1.12.2 / Forge: SoundEvents. Not the real game.
package net.minecraft.init;

public class SoundEvents {
}
