// Stand-in for Minecraft 1.12.2 / Forge: ClientRegistry. Not the real game.
package net.minecraftforge.fml.client.registry;

public class ClientRegistry {
}
