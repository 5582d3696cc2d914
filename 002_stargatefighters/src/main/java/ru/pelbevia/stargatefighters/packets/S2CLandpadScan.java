/*
 * Sends a list of landpad positions from the server to a client's beamer. Positions are packed as
 * longs under numbered keys in one compound, which is written before the beamer position. The
 * client handler finds the TileEntityBeamer at that position and replaces its landpadsList with
 * the positions rebuilt from every key containing "result_". An empty input yields an empty
 * compound and so an empty landpadsList.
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

public class S2CLandpadScan
{
    public BlockPos tilePos;
    private CompoundNBT results;

    public S2CLandpadScan()
    {
    }
    public S2CLandpadScan(BlockPos tilePos,ArrayList<BlockPos> inputResult)
    {
        this.tilePos = tilePos;
        CompoundNBT mainTag = new CompoundNBT();
        for(int i = 0;i < inputResult.size();i++)
        {
            // Example: positions A and B become result_0 and result_1, each stored as a single
            // long.
            mainTag.func_74772_a("result_"+i,inputResult.get(i).func_218275_a());
        }
        this.results = mainTag;
    }
    public static void encode(S2CLandpadScan message, PacketBuffer buffer)
    {
        new PacketBuffer(buffer).func_150786_a(message.results);
        buffer.writeLong(message.tilePos.func_218275_a());
    }
    public static S2CLandpadScan decode(PacketBuffer buffer)
    {
        CompoundNBT nbt = new PacketBuffer(buffer).func_150793_b();
        ArrayList<BlockPos> results = new ArrayList<BlockPos>();
        // Iteration follows func_150296_c rather than the numeric suffix, so the rebuilt order is
        // not tied to the sender's order.
        for(String key : nbt.func_150296_c())
        {
            if(key.contains("result_"))
            {
                results.add(BlockPos.func_218283_e(nbt.func_74763_f(key)));
            }
        }
        // The beamer position is read after the compound, mirroring encode.
        return new S2CLandpadScan(BlockPos.func_218283_e(buffer.readLong()),results);
    }
    public static void handle(S2CLandpadScan message, Supplier<NetworkEvent.Context> contextSupplier)
    {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() ->
        {
            // If the block entity is missing from the client's current world or is not a beamer,
            // the list is discarded.
            TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_175625_s(message.tilePos);
            if(tile == null)
                return;
            if(!(tile instanceof TileEntityBeamer))
                return;

            TileEntityBeamer beamer = (TileEntityBeamer)tile;
            ArrayList<BlockPos> results = new ArrayList<BlockPos>();

            for(String key : message.results.func_150296_c())
            {
                if (key.contains("result_"))
                {
                    results.add(BlockPos.func_218283_e(message.results.func_74763_f(key)));
                }
            }
            // The whole list is replaced, not merged, so landpads absent from this scan disappear
            // on the client.
            beamer.landpadsList = results;
        });
        context.setPacketHandled(true);
    }
}
