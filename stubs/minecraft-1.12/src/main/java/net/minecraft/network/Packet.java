// Stand-in for Minecraft 1.12.2 / Forge: a packet of the game's protocol. Not the real game.
package net.minecraft.network;

public interface Packet {
}
