/*
 * Asks the server to queue a teleport on a beamer tile entity. The message writes two block
 * positions as longs and then an int id, and decode reads them back in that same order, so the two
 * methods must change together. On the server, handle checks the sender's distance to the tile,
 * the tile's type, a nonzero id and the target through SFUtils.isCoordsValid. Only then does it
 * add a TeleportRequest to the beamer.
 */
package ru.pelbevia.stargatefighters.client.packets;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityBeamer;
import ru.pelbevia.stargatefighters.core.SFUtils;
import ru.pelbevia.stargatefighters.core.TeleportRequest;

public class C2SBeamerTeleport {

	/**
	 * pos goes into the TeleportRequest and is checked only by isCoordsValid, while tilePos
	 * locates the beamer and is the position used in the distance check.
	 */
	public BlockPos pos;
	public BlockPos tilePos;
	public int internalID;
	
	public C2SBeamerTeleport() {}
	public C2SBeamerTeleport(BlockPos pos, BlockPos tilePos, int internalID)
	{
		this.pos = pos;
		this.tilePos = tilePos;
		this.internalID = internalID;
	}
	
	public static void encode(C2SBeamerTeleport message, PacketBuffer buffer)
	{
		buffer.writeLong(message.pos.func_218275_a());
		buffer.writeLong(message.tilePos.func_218275_a());
		buffer.writeInt(message.internalID);
	}
	
	public static C2SBeamerTeleport decode(PacketBuffer buffer)
	{
		return new C2SBeamerTeleport(BlockPos.func_218283_e(buffer.readLong()), BlockPos.func_218283_e(buffer.readLong()), buffer.readInt());
	}
	
	public static void handle(C2SBeamerTeleport message, Supplier<NetworkEvent.Context> contextSupplier)
	{
		NetworkEvent.Context context = contextSupplier.get();
		
		context.enqueueWork(() -> {
			ServerPlayerEntity player = context.getSender();
			// The distance is measured to the centre of the tile's block, offset 0.5 on each axis,
			// and any result above 64 aborts before the world lookup.
			if (player.func_70092_e(message.tilePos.func_177958_n() + 0.5D, message.tilePos.func_177956_o() + 0.5D, message.tilePos.func_177952_p() + 0.5D) > 64.0D) return;
			TileEntity tile = player.func_71121_q().func_175625_s(message.tilePos);
			
			if(tile == null) return;
			// An internalID of 0 is rejected, so senders must use nonzero ids.
			if(message.internalID == 0) return;
			if(!(tile instanceof TileEntityBeamer)) return;
			
			TileEntityBeamer beamer = (TileEntityBeamer)tile;
			
			if(!SFUtils.isCoordsValid(message.pos)) return;
			
			beamer.addTeleportTask(new TeleportRequest(message.pos, message.internalID));
		});
		
		context.setPacketHandled(true);
	}
}
