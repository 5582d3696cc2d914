// Stand-in for Minecraft 1.12.2 / Forge: TRSRTransformation. Not the real game.
package net.minecraftforge.common.model;

public class TRSRTransformation implements IModelState {
}
