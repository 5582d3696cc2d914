// Stand-in for Minecraft 1.16.5 / Forge: INetHandler, the receiver of packets on one end of a connection. Not the real game.
package net.minecraft.network;

public interface INetHandler {
	NetworkManager func_147298_b();
}
