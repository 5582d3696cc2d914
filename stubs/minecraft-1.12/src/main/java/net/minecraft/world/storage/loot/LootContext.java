// Stand-in for Minecraft 1.12.2 / Forge: what a loot draw knows: the world and its loot tables. Not the real game.
package net.minecraft.world.storage.loot;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class LootContext {
	private final World world;
	private final LootTableManager lootTableManager;

	public LootContext(float luck, World world, LootTableManager lootTableManager, @Nullable Entity lootedEntity, @Nullable EntityPlayer player, @Nullable DamageSource damageSource) {
		// Keeps only these two; the game keeps all.
		this.world = world;
		this.lootTableManager = lootTableManager;
	}

	public LootTableManager func_186497_e() {
		return lootTableManager;
	}
}
