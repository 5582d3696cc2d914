// Stand-in for Minecraft 1.12.2 / Forge: MobEffects. Not the real game.
package net.minecraft.init;

public class MobEffects {
}
