/*
 * Lets a client ask the server for the current NBT of the block entity at one position. The queued
 * handler checks the position against the sender's world and fetches the block entity. Only if it
 * implements ISync does the handler reply with an S2CTileSync holding the NBT from func_189515_b,
 * sent to the requesting player alone.
 */
package ru.pelbevia.stargatefighters.packets;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.pelbevia.stargatefighters.common.packets.handlers.NetworkHandler;
import ru.pelbevia.stargatefighters.utils.interfaces.ISync;

public class C2STileSyncRequest
{
    public BlockPos tilePos;

    public C2STileSyncRequest()
    {
    }
    public C2STileSyncRequest(BlockPos pos)
    {
        this.tilePos = pos;
    }
    /**
     * Eight bytes: the position as a single long, which decode reads back with readLong.
     */
    public static void encode(C2STileSyncRequest message, PacketBuffer buffer)
    {
        buffer.writeLong(message.tilePos.func_218275_a());
    }
    public static C2STileSyncRequest decode(PacketBuffer buffer)
    {
        return new C2STileSyncRequest(BlockPos.func_218283_e(buffer.readLong()));
    }
    public static void handle(C2STileSyncRequest message, Supplier<NetworkEvent.Context> contextSupplier)
    {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() ->
        {
            if(message.tilePos == null) return;

            ServerPlayerEntity player = context.getSender();
            // If this check fails, the request ends before the block entity is fetched, and
            // nothing is sent back.
            if(!player.func_71121_q().func_175667_e(message.tilePos))
                return;
            TileEntity tile = player.func_71121_q().func_175625_s(message.tilePos);
            if(tile == null)
                return;
            if(!(tile instanceof ISync))
                return;

            // The reply goes only to the sender, unlike the optional broadcast in C2STileSync.
            NetworkHandler.sendTo(new S2CTileSync(message.tilePos,tile.func_189515_b(new CompoundNBT())),player);
        });
        context.setPacketHandled(true);
    }
}
