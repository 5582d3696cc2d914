// Stand-in for Minecraft 1.12.2 / Forge: the client or server side. Not the real game.
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
