/*
 * Server-to-client message that names a block position and, on the client thread, runs
 * playerCollision on the TileEntitySG found there.
 */
package ru.pelbevia.stargatefighters.common.packets;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntitySG;

public class S2CKnock 
{
	public BlockPos tilePos;
	
	public S2CKnock() {}
	
	public S2CKnock(BlockPos pos)
	{
		this.tilePos = pos;
	}
		
	public static void encode(S2CKnock message, PacketBuffer buffer) 
	{
		// The position travels as one long, which decode turns back into a BlockPos.
		buffer.writeLong(message.tilePos.func_218275_a());
	}

	public static S2CKnock decode(PacketBuffer buffer) 
	{
		return new S2CKnock(BlockPos.func_218283_e(buffer.readLong()));
	}

	public static void handle(S2CKnock message, Supplier<NetworkEvent.Context> contextSupplier) 
	{
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> 
		{
			// Skips messages without a position, and any position whose tile is absent or not a
			// TileEntitySG.
			if(message.tilePos == null) return;
			TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_175625_s(message.tilePos);
			if(tile == null) return;
			if(!(tile instanceof TileEntitySG)) return;
			TileEntitySG sg = (TileEntitySG)tile;
			sg.playerCollision();
		});
		context.setPacketHandled(true);
	}
}
