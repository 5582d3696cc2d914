// Stand-in for Minecraft 1.16.5 / Forge: IModelData, extra data for model rendering. Not the real game.
package net.minecraftforge.client.model.data;

public interface IModelData {
}
