// Stand-in for Minecraft 1.16.5 / Forge: LootParameterSets, the kinds of loot contexts. Not the real game.
package net.minecraft.loot;

public class LootParameterSets {
	/** CHEST: rolled at a position, maybe by an entity */
	public static final LootParameterSet field_216261_b = new LootParameterSet(
			new LootParameter<?>[] { LootParameters.field_237457_g_ }, new LootParameter<?>[] { LootParameters.field_216281_a });
	public static final LootParameterSet field_237454_j_ = new LootParameterSet(
			new LootParameter<?>[] { LootParameters.field_216281_a, LootParameters.field_237457_g_ }, new LootParameter<?>[0]);
}
