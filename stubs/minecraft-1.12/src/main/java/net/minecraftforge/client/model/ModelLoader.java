// Stand-in for Minecraft 1.12.2 / Forge: ModelLoader. Not the real game.
package net.minecraftforge.client.model;

public class ModelLoader {
}
