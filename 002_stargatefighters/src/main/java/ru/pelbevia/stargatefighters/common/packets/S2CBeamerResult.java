/*
 * Server-to-client message carrying a beamer block's position and a list of scan results. The
 * constructor packs each ScanResult into a sub-tag, encode writes that compound and then the
 * position, and decode reads both back and calls the constructor again, which repacks the list. On
 * the client thread, handle unpacks the compound once more, gives the list to the beamer tile at
 * that position and asks it to update its arrows.
 */
package ru.pelbevia.stargatefighters.common.packets;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityBeamer;
import ru.pelbevia.stargatefighters.core.ScanResult;

public class S2CBeamerResult 
{
	public BlockPos tilePos;
	private CompoundNBT results;
	
	public S2CBeamerResult() {}
	
	public S2CBeamerResult(BlockPos pos, ArrayList<ScanResult> result)
	{
		this.tilePos = pos;
		CompoundNBT mainTag = new CompoundNBT();
		for(int i = 0;i < result.size();i++)
		{
			CompoundNBT subTag = new CompoundNBT();
			subTag.func_74778_a("trackerName", result.get(i).trackerName);
			subTag.func_74772_a("trackerPos", result.get(i).posAsLong());
			subTag.func_74768_a("internalID", result.get(i).internalID);
			// Keys carry the list index, e.g. the third result is stored as result2.
			mainTag.func_218657_a("result"+i, subTag);
		}
		this.results = mainTag;
	}
		
	public static void encode(S2CBeamerResult message, PacketBuffer buffer) 
	{
		// The tag goes before the position because decode reads them in the same order.
		new PacketBuffer(buffer).func_150786_a(message.results);
		buffer.writeLong(message.tilePos.func_218275_a());
	}

	public static S2CBeamerResult decode(PacketBuffer buffer) 
	{
		CompoundNBT nbt = new PacketBuffer(buffer).func_150793_b();
		ArrayList<ScanResult> results = new ArrayList<ScanResult>();
		// Only keys containing result are used, and the list order comes from the compound's key
		// set, not from the numeric suffix.
		for(String key : nbt.func_150296_c())
		{
			if(key.contains("result"))
			{
				ScanResult result = new ScanResult();
				result.trackerName = ((CompoundNBT) nbt.func_74781_a(key)).func_74779_i("trackerName");
				result.pos = result.ofLong(((CompoundNBT) nbt.func_74781_a(key)).func_74763_f("trackerPos"));
				result.internalID = ((CompoundNBT) nbt.func_74781_a(key)).func_74762_e("internalID");
				results.add(result);
			}
		}
		return new S2CBeamerResult(BlockPos.func_218283_e(buffer.readLong()), results);
	}

	public static void handle(S2CBeamerResult message, Supplier<NetworkEvent.Context> contextSupplier) 
	{
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> 
		{
			// Looks the tile up in the client world; a missing or non-beamer tile drops the
			// message.
			TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_175625_s(message.tilePos);
			if(tile == null) return;
			if(!(tile instanceof TileEntityBeamer)) return;
			TileEntityBeamer beamer = (TileEntityBeamer)tile;
			ArrayList<ScanResult> results = new ArrayList<ScanResult>();
			for(String key : message.results.func_150296_c())
			{
				if(key.contains("result"))
				{
					ScanResult result = new ScanResult();
					result.trackerName = ((CompoundNBT) message.results.func_74781_a(key)).func_74779_i("trackerName");
					result.pos = result.ofLong(((CompoundNBT) message.results.func_74781_a(key)).func_74763_f("trackerPos"));
					result.internalID = ((CompoundNBT) message.results.func_74781_a(key)).func_74762_e("internalID");
					results.add(result);
				}
			}
			// Replaces the beamer's whole result list, then asks it to refresh its arrows from the
			// new list.
			beamer.results = results;
			beamer.executeTask(TileEntityBeamer.BeamerTasks.UPDATE_ARROWS);
		});
		context.setPacketHandled(true);
	}
}
