/*
 * Generic server-to-client tile update that carries a compound and a block position. On the client
 * it hands the compound to the tile at that position if the tile implements ISyncable, leaving
 * what the data means to that tile's onSync.
 */
package ru.pelbevia.stargatefighters.common.packets;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.pelbevia.stargatefighters.client.render.entities.interfaces.ISyncable;

public class S2CTileSync{

    public CompoundNBT nbt;
    public BlockPos tilePos;

    public S2CTileSync(){}

    public S2CTileSync(BlockPos tilePos, CompoundNBT nbt){
        this.nbt = nbt;
        this.tilePos = tilePos;
    }

    /**
     * Write order is compound then position; decode must read in the same order, even though the
     * constructor takes the position first.
     */
    public static void encode(S2CTileSync message, PacketBuffer buffer) {
        (new PacketBuffer(buffer)).func_150786_a(message.nbt);
        buffer.writeLong(message.tilePos.func_218275_a());
    }

    public static S2CTileSync decode (PacketBuffer buffer ) {
        CompoundNBT nbt = new PacketBuffer(buffer).func_150793_b();
        return new S2CTileSync(BlockPos.func_218283_e(buffer.readLong()), nbt);
    }

    public static void handle(S2CTileSync message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            // Null fields, a missing tile or a tile without ISyncable each drop the update.
            if(message.nbt == null) return;
            if(message.tilePos == null) return;
            TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_175625_s(message.tilePos);
            if(tile == null) return;
            if(!(tile instanceof ISyncable)) return;
            ((ISyncable)tile).onSync(message.nbt);
        });
        context.setPacketHandled(true);
    }
}
