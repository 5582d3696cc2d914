// Stand-in for Minecraft 1.16.5 / Forge: EmptyModelData, model data with nothing in it. Not the real game.
package net.minecraftforge.client.model.data;

public enum EmptyModelData implements IModelData {
	INSTANCE
}
