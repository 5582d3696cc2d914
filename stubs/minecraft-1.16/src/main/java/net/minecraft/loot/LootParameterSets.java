// Stand-in for Minecraft 1.16.5 / Forge: LootParameterSets, the kinds of loot contexts. Not the real game.
package net.minecraft.loot;

public class LootParameterSets {
	public static final LootParameterSet field_216260_a = new LootParameterSet(new LootParameter<?>[0], new LootParameter<?>[0]);
	public static final LootParameterSet field_216267_h = new LootParameterSet(
			new LootParameter<?>[] { LootParameters.field_216287_g, LootParameters.field_237457_g_, LootParameters.field_216289_i },
			new LootParameter<?>[] { LootParameters.field_216281_a, LootParameters.field_216288_h, LootParameters.field_216290_j });
	public static final LootParameterSet field_237454_j_ = new LootParameterSet(
			new LootParameter<?>[] { LootParameters.field_216281_a, LootParameters.field_237457_g_ }, new LootParameter<?>[0]);
}
