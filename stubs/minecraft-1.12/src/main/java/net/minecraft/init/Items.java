// Stand-in for Minecraft 1.12.2 / Forge: the game's own items that the mod names. Not the real game.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_190931_a = new Item().setRegistryName("minecraft:air");
	public static final Item field_151111_aL = new Item().setRegistryName("minecraft:compass");
	public static final Item field_151137_ax = new Item().setRegistryName("minecraft:redstone");
	public static final Item field_151128_bU = new Item().setRegistryName("minecraft:quartz");
	public static final Item field_185160_cR = new Item().setRegistryName("minecraft:elytra");
	public static final Item field_151044_h = new Item().setRegistryName("minecraft:coal");
}
