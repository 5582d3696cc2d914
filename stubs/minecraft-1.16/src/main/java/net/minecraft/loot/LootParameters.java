// Stand-in for Minecraft 1.16.5 / Forge: LootParameters, the common loot context keys. Not the real game.
package net.minecraft.loot;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;

public class LootParameters {
	public static final LootParameter<Entity> field_216281_a = new LootParameter<>(new ResourceLocation("this_entity"));
	public static final LootParameter<Vector3d> field_237457_g_ = new LootParameter<>(new ResourceLocation("origin"));
	public static final LootParameter<BlockState> field_216287_g = new LootParameter<>(new ResourceLocation("block_state"));
	public static final LootParameter<TileEntity> field_216288_h = new LootParameter<>(new ResourceLocation("block_entity"));
	public static final LootParameter<ItemStack> field_216289_i = new LootParameter<>(new ResourceLocation("tool"));
	public static final LootParameter<Float> field_216290_j = new LootParameter<>(new ResourceLocation("explosion_radius"));
}
