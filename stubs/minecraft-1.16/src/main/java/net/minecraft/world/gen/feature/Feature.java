// Stand-in for Minecraft 1.16.5 / Forge: a world generation feature (value holder; nothing is generated). Not the real game.
package net.minecraft.world.gen.feature;

public class Feature<FC extends IFeatureConfig> extends net.minecraftforge.registries.ForgeRegistryEntry<Feature<?>> {
	/** ORE */
	public static final Feature<OreFeatureConfig> field_202290_aj = new Feature<>("ore");

	private final String name;

	public Feature(String name) {
		this.name = name;
	}

	/** withConfiguration */
	public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
		return new ConfiguredFeature<>(this, config);
	}

	@Override
	public String toString() {
		return "Feature[" + name + "]";
	}
}
