// Stand-in for Minecraft 1.16.5 / Forge: a player as the client sees it. Not the real game.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
	public AbstractClientPlayerEntity(ClientWorld world, String name) {
		super(world, BlockPos.field_177992_a, 0.0F, name);
	}

	/** isSpectator */
	@Override
	public boolean func_175149_v() {
		return gameType == net.minecraft.world.GameType.SPECTATOR;
	}

	/** isCreative */
	@Override
	public boolean func_184812_l_() {
		return gameType == net.minecraft.world.GameType.CREATIVE;
	}
}
