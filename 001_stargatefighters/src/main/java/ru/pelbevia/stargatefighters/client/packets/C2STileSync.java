/*
 * Sends a tile entity's NBT from the client to the server, then sends the result on to nearby
 * players. encode writes the NBT before the position, and decode reads them in that same order. On
 * the server, handle drops the message if a field is missing, there is no sender, the distance is
 * above 5 or the tile isn't ISyncable. Otherwise the tile applies the NBT through onSync, and
 * NetworkHandler.syncToNear spreads the tile's own output.
 */
package ru.pelbevia.stargatefighters.client.packets;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.pelbevia.stargatefighters.client.render.entities.interfaces.ISyncable;
import ru.pelbevia.stargatefighters.common.packets.handlers.NetworkHandler;
import ru.pelbevia.stargatefighters.core.SFUtils;

public class C2STileSync {
	
	public CompoundNBT nbt;
	public BlockPos tilePos;
	
	public C2STileSync() {}
	public C2STileSync(CompoundNBT nbt, BlockPos pos)
	{
		this.nbt = nbt;
		this.tilePos = pos;
	}
	
	public static void encode(C2STileSync message, PacketBuffer buffer)
	{
		new PacketBuffer(buffer).func_150786_a(message.nbt);
		buffer.writeLong(message.tilePos.func_218275_a());
	}
	
	public static C2STileSync decode(PacketBuffer buffer)
	{
		final CompoundNBT nbt = new PacketBuffer(buffer).func_150793_b();
		
		return new C2STileSync(nbt, BlockPos.func_218283_e(buffer.readLong()));
	}
	
	public static void handle(C2STileSync message, Supplier<NetworkEvent.Context> contextSupplier)
	{
		NetworkEvent.Context context = contextSupplier.get();
		
		context.enqueueWork(() -> {
			if(message.nbt == null) return;
			if(message.tilePos == null) return;
			ServerPlayerEntity player = context.getSender();
			if(player == null) return;
			// The distance is checked before the world lookup, so distant positions never reach a
			// tile.
			if(SFUtils.getDistance(message.tilePos, player.func_233580_cy_()) > 5) return;
			TileEntity tile = player.func_71121_q().func_175625_s(message.tilePos);
			if(tile == null) return;
			if(!(tile instanceof ISyncable)) return;
			((ISyncable)tile).onSync(message.nbt);
			// What gets sent on is the tile's func_189515_b output, not message.nbt. Nearby
			// clients therefore get the tile's data as it stands after onSync.
			NetworkHandler.syncToNear(message.tilePos, tile.func_189515_b(new CompoundNBT()), tile.func_145831_w());
		});
		
		context.setPacketHandled(true);
	}
}
