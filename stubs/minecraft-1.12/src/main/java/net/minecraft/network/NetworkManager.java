// Stand-in for Minecraft 1.12.2 / Forge: a connection between client and server. Not the real game.
package net.minecraft.network;

public class NetworkManager {
}
