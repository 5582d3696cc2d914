/*
 * Records a pending teleport's target position and external ID; the player is attached later
 * through setPlayer and stays null until then.
 */
package ru.pelbevia.stargatefighters.utils;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;

public class TeleportRequest {
public TeleportRequest(BlockPos targetPos, int externalID)
{
	this.targetPos = targetPos;
	this.externalID = externalID;
}
	
public int timer = 0;

/**
 * Fixed at 80 and has no setter. timer starts at 0, and nothing in this class changes it.
 */
int teleportDelay = 80;
BlockPos targetPos;
ServerPlayerEntity player;
int externalID;

public void setPlayer(ServerPlayerEntity player)
{
	this.player = player;
}

public PlayerEntity getPlayer()
{
	return player;
}

public BlockPos getTargetPos()
{
	return targetPos;
}

public int getExternalID()
{
	return externalID;
}

public int getTeleportDelay()
{
	return teleportDelay;
}
};
