// Stand-in for Minecraft 1.16.5 / Forge: the vanilla blocks the project and the host use. Not the real game.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	/** AIR */
	public static final Block field_150350_a = register("air", new AirBlock(AbstractBlock.Properties.func_200945_a(Material.field_151579_a)));
	/** STONE */
	public static final Block field_150348_b = register("stone", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5F, 6.0F)));
	/** IRON_BLOCK */
	public static final Block field_150339_S = register("iron_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0F, 6.0F).func_200947_a(SoundType.field_185852_e)));
	/** GOLD_BLOCK */
	public static final Block field_150340_R = register("gold_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(3.0F, 6.0F).func_200947_a(SoundType.field_185852_e)));
	/** DIAMOND_BLOCK */
	public static final Block field_150484_ah = register("diamond_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0F, 6.0F).func_200947_a(SoundType.field_185852_e)));
	/** EMERALD_BLOCK */
	public static final Block field_150475_bE = register("emerald_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0F, 6.0F).func_200947_a(SoundType.field_185852_e)));
	/** NETHERITE_BLOCK */
	public static final Block field_235397_ng_ = register("netherite_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(50.0F, 1200.0F).func_200947_a(SoundType.field_185852_e)));
	/** BEACON */
	public static final Block field_150461_bJ = register("beacon", new BeaconBlock(AbstractBlock.Properties.func_200945_a(Material.field_151592_s).func_200943_b(3.0F).func_226896_b_()));

	private static Block register(String name, Block block) {
		block.setRegistryName("minecraft", name);
		return block;
	}

	/** Host: blocks a beacon pyramid may be built of (the beacon_base_blocks tag of the real game). */
	public static boolean isBeaconBase(Block block) {
		return block == field_150339_S || block == field_150340_R || block == field_150484_ah || block == field_150475_bE || block == field_235397_ng_;
	}
}
