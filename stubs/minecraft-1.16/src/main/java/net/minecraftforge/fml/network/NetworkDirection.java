// Stand-in for Minecraft 1.16.5 / Forge: NetworkDirection, which way a Forge network message travels. Not the real game.
package net.minecraftforge.fml.network;

/**
 * Forge also defines login directions, which this stub lacks.
 */
public enum NetworkDirection {
	PLAY_TO_SERVER,
	PLAY_TO_CLIENT;
}
