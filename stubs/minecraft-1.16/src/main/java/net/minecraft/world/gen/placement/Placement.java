// Stand-in for Minecraft 1.16.5 / Forge: a placement kind (value holder). Not the real game.
package net.minecraft.world.gen.placement;

public class Placement<DC extends IPlacementConfig> extends net.minecraftforge.registries.ForgeRegistryEntry<Placement<?>> {
	/** SQUARE */
	public static final Placement<NoPlacementConfig> field_242895_e = new Placement<>("square");
	/** COUNT */
	public static final Placement<FeatureSpreadConfig> field_242897_C = new Placement<>("count");
	/** RANGE */
	public static final Placement<TopSolidRangeConfig> field_242907_l = new Placement<>("range");

	private final String name;

	public Placement(String name) {
		this.name = name;
	}

	/** configure */
	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}

	@Override
	public String toString() {
		return "Placement[" + name + "]";
	}
}
