// Stand-in for Minecraft 1.16.5 / Forge: PacketDirection, which way packets received by a connection travel. Not the real game.
package net.minecraft.network;

public enum PacketDirection {
	SERVERBOUND,
	CLIENTBOUND;
}
