// Stand-in for Minecraft 1.16.5 / Forge: height range of a placement (value holder). Not the real game.
package net.minecraft.world.gen.placement;

public class TopSolidRangeConfig implements IPlacementConfig {
	/** bottomOffset */
	public final int field_242813_c;
	/** topOffset */
	public final int field_242814_d;
	/** maximum */
	public final int field_242815_e;

	public TopSolidRangeConfig(int bottomOffset, int topOffset, int maximum) {
		this.field_242813_c = bottomOffset;
		this.field_242814_d = topOffset;
		this.field_242815_e = maximum;
	}

	@Override
	public String toString() {
		return "TopSolidRangeConfig[" + field_242813_c + ", " + field_242814_d + ", " + field_242815_e + "]";
	}
}
