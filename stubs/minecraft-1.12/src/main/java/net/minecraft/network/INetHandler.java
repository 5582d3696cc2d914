// Stand-in for Minecraft 1.12.2 / Forge: one end of a connection. Not the real game.
package net.minecraft.network;

public interface INetHandler {
}
