// Stand-in for Minecraft 1.12.2 / Forge: OBJLoader. Not the real game.
package net.minecraftforge.client.model.obj;

public class OBJLoader {
}
