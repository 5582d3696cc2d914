// Stand-in for Minecraft 1.12.2 / Forge: KeyBinding. Not the real game.
package net.minecraft.client.settings;

public class KeyBinding {
}
