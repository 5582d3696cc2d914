// Stand-in for Minecraft 1.12.2 / Forge: ITooltipFlag. Not the real game.
package net.minecraft.client.util;

public interface ITooltipFlag {
}
