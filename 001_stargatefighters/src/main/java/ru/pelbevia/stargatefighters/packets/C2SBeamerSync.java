/*
 * Carries a tag and a beamer block position from client to server, where handle applies the tag's
 * coordinates and tracker ID to the beamer at that position. encode writes the tag first and the
 * packed position second, and decode reads them back in that same order, so the two methods must
 * change together. The handler's work is queued through the network context instead of running
 * inline, and any failed check ends it silently, with no reply sent.
 */
package ru.pelbevia.stargatefighters.packets;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityBeamer;

public class C2SBeamerSync {
	
	public BlockPos tilePos;
	public CompoundNBT nbt;

	public C2SBeamerSync()
	{
		
	}
	
	public C2SBeamerSync(CompoundNBT nbt, BlockPos tilePos)
	{
		this.nbt = nbt;
		this.tilePos = tilePos;
	}
	
	public static void encode(C2SBeamerSync message, PacketBuffer buf) {
        new PacketBuffer(buf).func_150786_a(message.nbt);
        buf.writeLong(message.tilePos.func_218275_a());
    }
	
	public static C2SBeamerSync decode(PacketBuffer buf)
	{
		CompoundNBT nbt = new PacketBuffer(buf).func_150793_b();
		return new C2SBeamerSync(nbt, BlockPos.func_218283_e(buf.readLong()));
	}

    public static void handle(C2SBeamerSync message, Supplier<NetworkEvent.Context> contextSupplier) 
    {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(
        		() -> {
        			    ServerPlayerEntity player = context.getSender();
        				// The sender is measured with func_70092_e against the block centre (each
        				// coordinate +0.5); a result above 64 drops the request before the world
        				// is read.
        				if (player.func_70092_e(message.tilePos.func_177958_n() + 0.5D, message.tilePos.func_177956_o() + 0.5D, message.tilePos.func_177952_p() + 0.5D) > 64.0D) return;
        				TileEntity tile = player.func_71121_q().func_175625_s(message.tilePos);
        				
        				if (tile == null) return;
        			
    					if (!(tile instanceof TileEntityBeamer)) return;
    					TileEntityBeamer beamer = (TileEntityBeamer)tile;

    					// The tag must hold a packed position under "coords" and an int under
    					// "trackerID"; both must pass the beamer's own validators before anything
    					// is changed.
    					BlockPos pos = BlockPos.func_218283_e(message.nbt.func_74763_f("coords"));
    					int trackerID = message.nbt.func_74762_e("trackerID");
    					
    					if (!beamer.isCoordsValid(pos)) return;
    					if (!beamer.isTrackerIDValid(trackerID)) return;
    									
    					beamer.setCoordinates(pos);
    					// A tracker ID of 0 still passes the check above but leaves the tracker
    					// unchanged, while the coordinates are set anyway.
    					if (trackerID != 0) beamer.setTrackerID(trackerID);
        		}
         );
        context.setPacketHandled(true);
    }
}
