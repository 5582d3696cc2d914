// Stand-in for Minecraft 1.16.5 / Forge: LootParameters, the common loot context keys. Not the real game.
package net.minecraft.loot;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;

public class LootParameters {
	public static final LootParameter<Entity> field_216281_a = new LootParameter<>(new ResourceLocation("this_entity"));
	public static final LootParameter<Vector3d> field_237457_g_ = new LootParameter<>(new ResourceLocation("origin"));
}
