// Stand-in for Minecraft 1.12.2 / Forge: the game's own blocks that the mod names. Not the real game.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Air, stone and iron block are plain Block objects here, while the game uses BlockAir, BlockStone
 * and BlockCompressed.
 */
public class Blocks {
	public static final Block field_150350_a = new Block(Material.field_151579_a).setRegistryName("minecraft:air");
	public static final Block field_150438_bZ = new net.minecraft.block.BlockHopper().setRegistryName("minecraft:hopper");
	public static final Block field_150348_b = new Block(Material.field_151576_e).setRegistryName("minecraft:stone");
	public static final Block field_150461_bJ = new net.minecraft.block.BlockBeacon().setRegistryName("minecraft:beacon");
	public static final Block field_150339_S = new Block(Material.field_151573_f).setRegistryName("minecraft:iron_block");
	public static final Block field_150460_al = new net.minecraft.block.BlockFurnace().setRegistryName("minecraft:furnace");
}
