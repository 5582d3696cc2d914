// Stand-in for Minecraft 1.16.5 / Forge: properties of a kind of dimension (value holder: sky light, ceiling). Not the real game.
package net.minecraft.world;

public class DimensionType {
	private final boolean hasSkyLight;
	private final boolean hasCeiling;

	public DimensionType(boolean hasSkyLight, boolean hasCeiling) {
		this.hasSkyLight = hasSkyLight;
		this.hasCeiling = hasCeiling;
	}

	/** hasSkyLight */
	public boolean func_218272_d() {
		return hasSkyLight;
	}

	/** getHasCeiling */
	public boolean func_236037_d_() {
		return hasCeiling;
	}
}
