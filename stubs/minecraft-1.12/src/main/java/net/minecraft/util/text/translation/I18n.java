// Stand-in for Minecraft 1.12.2 / Forge: I18n. Not the real game.
package net.minecraft.util.text.translation;

public class I18n {
}
