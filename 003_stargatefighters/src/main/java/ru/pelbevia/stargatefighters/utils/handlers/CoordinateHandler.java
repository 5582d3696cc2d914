/*
 * Client rendering and multiblock helpers. One shifts the GL origin to the player's interpolated
 * position so that world coordinates can be drawn directly. The other two find the blocks one and
 * two steps from a base position, in a direction chosen by a facing.
 */
package ru.pelbevia.stargatefighters.utils.handlers;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class CoordinateHandler
{

	public static void translateToZeroCoord(float partialTicks)
	{
		Entity player = Minecraft.func_71410_x().field_71439_g;
		// Blends the previous and current position by partialTicks; for example, a previous x of
		// 10, a current x of 11 and partialTicks of 0.25 give 10.25.
		double x = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks;
		double y = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks;
		double z = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks;
		GlStateManager.func_179137_b(-x, -y, -z);
	}
	
	public static BlockPos getConsolePartPos(EnumFacing rotation, BlockPos pos) {
		BlockPos posPart = pos;
		
		// EAST adds one to z, NORTH adds one to x, SOUTH subtracts one from x and WEST subtracts
		// one from z; UP and DOWN return pos itself. For example, NORTH at (5, 64, 5) gives (6,
		// 64, 5).
		switch(rotation) {
		case EAST:
			posPart = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()+1);
			break;
		case NORTH:
			posPart = new BlockPos(pos.func_177958_n()+1, pos.func_177956_o(), pos.func_177952_p());
			break;
		case SOUTH:
			posPart = new BlockPos(pos.func_177958_n()-1, pos.func_177956_o(), pos.func_177952_p());
			break;		
		case WEST:
			posPart = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()-1);
			break;
		default:
			break;
		}
		
		return posPart;
	}
	
	public static BlockPos getConsolePart2Pos(EnumFacing rotation, BlockPos pos) {
		BlockPos posPart = pos;
		
		// Same mapping with a distance of two, so NORTH at (5, 64, 5) gives (7, 64, 5).
		switch(rotation) {
		case EAST:
			posPart = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()+2);
			break;
		case NORTH:
			posPart = new BlockPos(pos.func_177958_n()+2, pos.func_177956_o(), pos.func_177952_p());
			break;
		case SOUTH:
			posPart = new BlockPos(pos.func_177958_n()-2, pos.func_177956_o(), pos.func_177952_p());
			break;		
		case WEST:
			posPart = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()-2);
			break;
		default:
			break;
		}
		
		return posPart;
	}

}
