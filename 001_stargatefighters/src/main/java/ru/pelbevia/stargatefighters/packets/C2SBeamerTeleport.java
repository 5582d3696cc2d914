/*
 * Asks the server to queue a teleport on a beamer; the message holds the target position, the
 * beamer's position and an external ID, sent as two packed longs and an int in that order. handle
 * first checks that func_175667_e accepts the beamer position and that the sender is close enough.
 * It then checks that a beamer sits there, that the ID is non-zero and that the target passes
 * isCoordsValid; only if all pass does it add a TeleportRequest.
 */
package ru.pelbevia.stargatefighters.packets;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityBeamer;
import ru.pelbevia.stargatefighters.utils.TeleportRequest;

public class C2SBeamerTeleport {
	
	public BlockPos tilePos;
	public BlockPos pos;
	public int externalID;

	public C2SBeamerTeleport()
	{
		
	}
	
	public C2SBeamerTeleport(BlockPos pos, BlockPos tilePos, int externalID)
	{
		this.pos = pos;
		this.tilePos = tilePos;
		this.externalID = externalID;
	}
	
	public static void encode(C2SBeamerTeleport message, PacketBuffer buf) {
        buf.writeLong(message.pos.func_218275_a());
        buf.writeLong(message.tilePos.func_218275_a());
        buf.writeInt(message.externalID);
    }
	
	public static C2SBeamerTeleport decode(PacketBuffer buf)
	{
		// Java evaluates arguments left to right, so the first long becomes pos and the second
		// tilePos, matching the order encode writes them.
		return new C2SBeamerTeleport(BlockPos.func_218283_e(buf.readLong()), BlockPos.func_218283_e(buf.readLong()), buf.readInt());
	}

    public static void handle(C2SBeamerTeleport message, Supplier<NetworkEvent.Context> contextSupplier) 
    {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(
        		() -> {
        				ServerPlayerEntity player = context.getSender();
        				if (!player.func_71121_q().func_175667_e(message.tilePos)) return;
        				if (player.func_70092_e(message.tilePos.func_177958_n() + 0.5D, message.tilePos.func_177956_o() + 0.5D, message.tilePos.func_177952_p() + 0.5D) > 64.0D) return;
        				TileEntity tile = player.func_71121_q().func_175625_s(message.tilePos);
        				
        				if (tile == null) return;
        				// An external ID of 0 is refused here, so every request queued by this
        				// handler carries a non-zero ID.
        				if (message.externalID == 0) return;
        				
        					if (!(tile instanceof TileEntityBeamer)) return;
        					TileEntityBeamer beamer = (TileEntityBeamer)tile;
        					if (!beamer.isCoordsValid(message.pos)) return;
        
        					// The request is built without a player; its player field stays null
        					// until setPlayer is called on it.
        					beamer.addTeleportTask(new TeleportRequest(message.pos, message.externalID));
        		}
         );
        context.setPacketHandled(true);
    }
}
