/*
 * Holds one scanned tracker's name, ID and position; pos starts at field_177992_a rather than
 * null.
 */
package ru.pelbevia.stargatefighters.utils;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;

public class ScanResult
{
	public BlockPos pos = BlockPos.field_177992_a;
	
	public ServerPlayerEntity player;
	
	public String trackerName;
	public int trackerID;
	public int externalID;
}
