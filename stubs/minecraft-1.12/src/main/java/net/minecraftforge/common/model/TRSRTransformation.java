// Stand-in for Minecraft 1.12.2 / Forge: a model transform. Not the real game.
package net.minecraftforge.common.model;

/**
 * Holds no matrix here, unlike Forge's transformation.
 */
public final class TRSRTransformation implements IModelState {
	private static final TRSRTransformation IDENTITY = new TRSRTransformation();

	public static TRSRTransformation identity() {
		return IDENTITY;
	}
}
