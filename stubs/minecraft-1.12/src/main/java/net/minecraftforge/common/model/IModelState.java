// Stand-in for Minecraft 1.12.2 / Forge: the transform and visible parts a model is baked with. Not the real game.
package net.minecraftforge.common.model;

public interface IModelState {
}
