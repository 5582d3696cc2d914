// Stand-in for Minecraft 1.12.2 / Forge: ITickable. Not the real game.
package net.minecraft.util;

public interface ITickable {
}
