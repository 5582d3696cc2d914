/*
 * Sends a beamer's scan results from the server to a client. The constructor flattens each
 * ScanResult into a sub-compound, and that compound travels ahead of the beamer position. On the
 * client, the handler rebuilds the list from every key containing "result". It then sets the
 * beamer's UPDATE_ARROWS task to true and replaces its results field. Decode also rebuilds a list,
 * but only to pass it to the constructor, which packs it back into NBT.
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

import ru.pelbevia.stargatefighters.blocks.tiles.TileEntityBeamer;
import ru.pelbevia.stargatefighters.utils.ScanResult;

public class S2CBeamerResult
{
    public BlockPos tilePos;
    /**
     * Private, so the results reach the beamer only as the list rebuilt in handle.
     */
    private CompoundNBT results;

    public S2CBeamerResult()
    {
    }
    public S2CBeamerResult(BlockPos tilePos,ArrayList<ScanResult> result)
    {
        this.tilePos = tilePos;
        // Example: two results give keys result0 and result1. Each holds trackerName, trackerPos
        // as a long and externalID, and an empty list gives an empty compound.
        CompoundNBT mainTag = new CompoundNBT();
        for(int i = 0;i < result.size();i++)
        {
            CompoundNBT subTag = new CompoundNBT();
            subTag.func_74778_a("trackerName",result.get(i).trackerName);
            subTag.func_74772_a("trackerPos",result.get(i).pos.func_218275_a());
            subTag.func_74768_a("externalID",result.get(i).externalID);
            mainTag.func_218657_a("result"+i,subTag);
        }
        this.results = mainTag;
    }
    public static void encode(S2CBeamerResult message, PacketBuffer buffer)
    {
        new PacketBuffer(buffer).func_150786_a(message.results);
        buffer.writeLong(message.tilePos.func_218275_a());
    }
    public static S2CBeamerResult decode(PacketBuffer buffer)
    {
        CompoundNBT nbt = new PacketBuffer(buffer).func_150793_b();
        ArrayList<ScanResult> results = new ArrayList<ScanResult>();
        // The loop follows the order returned by func_150296_c, not the numeric suffix, so nothing
        // here keeps the sender's order.
        for(String key : nbt.func_150296_c())
        {
            // This is a contains test, not an exact match, so any key holding "result" is read as
            // a sub-compound. The constructor writes no other keys.
            if(key.contains("result"))
            {
                ScanResult result = new ScanResult();
                result.trackerName = ((CompoundNBT)nbt.func_74781_a(key)).func_74779_i("trackerName");
                result.pos = BlockPos.func_218283_e(((CompoundNBT)nbt.func_74781_a(key)).func_74763_f("trackerPos"));
                result.externalID = ((CompoundNBT)nbt.func_74781_a(key)).func_74762_e("externalID");
                results.add(result);
            }
        }
        // The position is read after the compound because encode writes it second.
        return new S2CBeamerResult(BlockPos.func_218283_e(buffer.readLong()),results);
    }
    public static void handle(S2CBeamerResult message, Supplier<NetworkEvent.Context> contextSupplier)
    {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() ->
        {
            // The lookup is in the client's current world. A missing or non-beamer block entity
            // drops the results without notice.
            TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_175625_s(message.tilePos);
            if(tile == null)
                return;
            if(!(tile instanceof TileEntityBeamer))
                return;

            TileEntityBeamer beamer = (TileEntityBeamer)tile;
            ArrayList<ScanResult> results = new ArrayList<ScanResult>();

            for(String key : message.results.func_150296_c())
            {
                if(key.contains("result"))
                {
                    ScanResult result = new ScanResult();
                    result.trackerName = ((CompoundNBT)message.results.func_74781_a(key)).func_74779_i("trackerName");
                    result.pos = BlockPos.func_218283_e(((CompoundNBT)message.results.func_74781_a(key)).func_74763_f("trackerPos"));
                    result.externalID = ((CompoundNBT)message.results.func_74781_a(key)).func_74762_e("externalID");
                    results.add(result);
                }
            }
            // The flag and the new list are set inside one queued client task, so other
            // client-thread work never sees one without the other.
            beamer.setTask(TileEntityBeamer.BeamerTasks.UPDATE_ARROWS,true);
            beamer.results = results;
        });
        context.setPacketHandled(true);
    }
}
