// Stand-in for Minecraft 1.12.2 / Forge: IModelState. Not the real game.
package net.minecraftforge.common.model;

public interface IModelState {
}
