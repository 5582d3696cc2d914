// Stand-in for Minecraft 1.12.2 / Forge: OBJModel. Not the real game.
package net.minecraftforge.client.model.obj;

public class OBJModel implements net.minecraftforge.client.model.IModel {
}
