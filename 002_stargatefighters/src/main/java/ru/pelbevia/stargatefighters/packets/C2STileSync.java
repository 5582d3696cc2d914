/*
 * Lets a client push NBT into a block entity that implements ISync and optionally rebroadcast the
 * result. The queued server handler returns early on null fields, on two world checks of the
 * position, and when func_70092_e for the block centre exceeds 64. It then hands the NBT to
 * onSync. With sendForAll set, an S2CTileSync carrying the NBT returned by func_189515_b goes to
 * players within a radius of 512 around the block, in the sender's dimension.
 */
package ru.pelbevia.stargatefighters.packets;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

import ru.pelbevia.stargatefighters.common.packets.handlers.NetworkHandler;
import ru.pelbevia.stargatefighters.utils.interfaces.ISync;

public class C2STileSync
{
    public CompoundNBT nbt;
    public BlockPos tilePos;
    public boolean sendForAll;

    public C2STileSync()
    {
    }
    public C2STileSync(CompoundNBT nbt,BlockPos tilePos,boolean sendForAll)
    {
        this.nbt = nbt;
        this.tilePos = tilePos;
        this.sendForAll = sendForAll;
    }
    public static void encode(C2STileSync message, PacketBuffer buffer)
    {
        // The compound goes first and the position and flag after it, so decode must read the
        // compound before the long and the boolean.
        new PacketBuffer(buffer).func_150786_a(message.nbt);
        buffer.writeLong(message.tilePos.func_218275_a());
        buffer.writeBoolean(message.sendForAll);
    }
    public static C2STileSync decode(PacketBuffer buffer)
    {
        CompoundNBT nbt = new PacketBuffer(buffer).func_150793_b();
        return new C2STileSync(nbt,BlockPos.func_218283_e(buffer.readLong()),buffer.readBoolean());
    }
    public static void handle(C2STileSync message, Supplier<NetworkEvent.Context> contextSupplier)
    {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() ->
        {
            // A null compound or position stops the work before any world lookup.
            if(message.nbt == null) return;
            if(message.tilePos == null) return;

            ServerPlayerEntity player = context.getSender();
            if(!player.func_71121_q().func_195588_v(message.tilePos))
                return;
            if(!player.func_71121_q().func_175660_a(player, message.tilePos))
                return;
            // Adding 0.5 on each axis measures to the block's centre rather than its corner. For a
            // block at 10,64,10, the point used is 10.5,64.5,10.5.
            if(player.func_70092_e(message.tilePos.func_177958_n() + 0.5D, message.tilePos.func_177956_o() + 0.5D, message.tilePos.func_177952_p() + 0.5D) > 64.0D)
                return;
            TileEntity tile = player.func_71121_q().func_175625_s(message.tilePos);
            if(tile == null)
                return;
            if(!(tile instanceof ISync))
                return;
            ((ISync)tile).onSync(message.nbt);
            // Without this flag, onSync on the server is the only effect, and other clients keep
            // their old copy until they receive another sync.
            if(message.sendForAll)
                NetworkHandler.sendToNear(new S2CTileSync(message.tilePos,tile.func_189515_b(new CompoundNBT())), new PacketDistributor.TargetPoint(message.tilePos.func_177958_n(), message.tilePos.func_177956_o(), message.tilePos.func_177952_p(), 512, player.func_71121_q().func_234923_W_()));
        });
        context.setPacketHandled(true);
    }
}
