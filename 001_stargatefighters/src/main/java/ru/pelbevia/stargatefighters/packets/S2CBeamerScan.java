/*
 * Sends a beamer's scan results from server to client. The constructor flattens the list into one
 * tag with a sub-tag per entry under keys result_0, result_1 and so on, each holding trackerName,
 * trackerPos and trackerID. encode writes that tag followed by the packed beamer position. decode
 * rebuilds a list from the tag only to pass it back to the constructor, which flattens it again.
 * handle then parses the tag once more into the list it stores on the client beamer.
 */
package ru.pelbevia.stargatefighters.packets;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityBeamer;
import ru.pelbevia.stargatefighters.utils.ScanResult;

public class S2CBeamerScan {
	
	public BlockPos tilePos;
	/**
	 * Kept only in tag form; the list given to the constructor is not stored in the message.
	 */
	private CompoundNBT results;

	public S2CBeamerScan()
	{
		
	}
	
	
	public S2CBeamerScan(BlockPos tilePos, ArrayList<ScanResult> result)
	{
		this.tilePos = tilePos;
		
		CompoundNBT mainTag = new CompoundNBT();
		// Only the name, position and tracker ID are copied, so a ScanResult's player and
		// externalID never reach the client.
		for (int i = 0; i < result.size(); ++i)
		{
			CompoundNBT subTag = new CompoundNBT();
			subTag.func_74778_a("trackerName", result.get(i).trackerName);
			subTag.func_74772_a("trackerPos", result.get(i).pos.func_218275_a());
			subTag.func_74768_a("trackerID", result.get(i).trackerID);
			mainTag.func_218657_a("result_" + i, subTag);
		}
		results = mainTag;
	}
	
	public static void encode(S2CBeamerScan message, PacketBuffer buf) {
        new PacketBuffer(buf).func_150786_a(message.results);
        buf.writeLong(message.tilePos.func_218275_a());
    }
	
	public static S2CBeamerScan decode(PacketBuffer buf)
	{
		CompoundNBT nbt = new PacketBuffer(buf).func_150793_b();
		
		ArrayList<ScanResult> results = new ArrayList<ScanResult>();
		// Nothing here sorts by the number after result_, so the list follows whatever order the
		// key set yields. Keys without that prefix are skipped.
		for (String key : nbt.func_150296_c())
		{
			if (key.contains("result_"))
			{
				ScanResult result = new ScanResult();
				result.trackerName = ((CompoundNBT) nbt.func_74781_a(key)).func_74779_i("trackerName");
				result.pos = BlockPos.func_218283_e(((CompoundNBT) nbt.func_74781_a(key)).func_74763_f("trackerPos"));
				result.trackerID = ((CompoundNBT) nbt.func_74781_a(key)).func_74762_e("trackerID");
				results.add(result);
			}
		}
		
		// The position is read after the tag, in the same order encode wrote them.
		return new S2CBeamerScan(BlockPos.func_218283_e(buf.readLong()), results);
	}

    public static void handle(S2CBeamerScan message, Supplier<NetworkEvent.Context> contextSupplier) 
    {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(
        		() -> {
                    TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_175625_s(message.tilePos);

                    if (tile == null) return;
                    
                    if (!(tile instanceof TileEntityBeamer)) return;
                    TileEntityBeamer beamer = (TileEntityBeamer)tile;
                    
                    ArrayList<ScanResult> results = new ArrayList<ScanResult>();
            		for (String key : message.results.func_150296_c())
            		{
            			if (key.contains("result_"))
            			{
            				ScanResult result = new ScanResult();
            				result.trackerName = ((CompoundNBT) message.results.func_74781_a(key)).func_74779_i("trackerName");
            				result.pos = BlockPos.func_218283_e(((CompoundNBT) message.results.func_74781_a(key)).func_74763_f("trackerPos"));
            				result.trackerID = ((CompoundNBT) message.results.func_74781_a(key)).func_74762_e("trackerID");
            				results.add(result);
            			}
            		}
            		
            		// The new list replaces any earlier results rather than merging with them, and
            		// the flag is set on every update.
            		beamer.isNeedToUpdateArrows = true;
            		beamer.result = results;
        		}
         );
        context.setPacketHandled(true);
    }
}
