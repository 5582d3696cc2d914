/*
 * Server-to-client message carrying a beamer's scan results. The list constructor flattens each
 * ScanResult into a sub-compound keyed result0, result1 and so on; encode writes that compound
 * followed by the tile position as a long, and decode reads them back in the same order. On the
 * client, handle finds the TileEntityBeamer at that position, unpacks the compound into a fresh
 * list, stores it on the beamer and asks it to update its arrows.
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

public class S2CBeamerResult {
    public BlockPos tilePos;
    /**
     * Packed form of the results; both decode and handle rebuild ScanResult objects from it rather
     * than keeping the list.
     */
    private CompoundNBT results;

    public S2CBeamerResult(){}

    public S2CBeamerResult(BlockPos tilePos, ArrayList<ScanResult> result){
        this.tilePos = tilePos;

        CompoundNBT mainTag = new CompoundNBT();
        // An empty list yields an empty compound, which decodes back to an empty list.
        for(int i = 0; i < result.size(); i++) {
            CompoundNBT subTag = new CompoundNBT();
            subTag.func_74778_a("trackerName", result.get(i).trackerName);
            subTag.func_74772_a("trackerPos", result.get(i).posAsLong());
            subTag.func_74768_a("internalID", result.get(i).internalID);
            mainTag.func_218657_a("result" + i, subTag);
        }
        results = mainTag;
    }

    public static void encode(S2CBeamerResult message, PacketBuffer buffer) {
        (new PacketBuffer(buffer)).func_150786_a(message.results);
        buffer.writeLong(message.tilePos.func_218275_a());
    }

    public static S2CBeamerResult decode (PacketBuffer buffer ) {
        CompoundNBT nbt = new PacketBuffer(buffer).func_150793_b();

        ArrayList<ScanResult> results = new ArrayList<>();
        // Entries come back in the compound's key-set order rather than by the number in the key.
        // Passing the list to the constructor renumbers them from result0, so decode packs,
        // unpacks and repacks the same data.
        for(String key : nbt.func_150296_c()){
            if(key.contains("result")){
                ScanResult result = new ScanResult();
                result.trackerName = ((CompoundNBT)nbt.func_74781_a(key)).func_74779_i("trackerName");
                result.pos = result.ofLong(((CompoundNBT)nbt.func_74781_a(key)).func_74763_f("trackerPos"));
                result.internalID = ((CompoundNBT)nbt.func_74781_a(key)).func_74762_e("internalID");
                results.add(result);
            }
        }
        return new S2CBeamerResult(BlockPos.func_218283_e(buffer.readLong()), results);
    }

    public static void handle(S2CBeamerResult message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            // Runs inside the queued work, where the client world is read; a missing or non-beamer
            // tile drops the message.
            TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_175625_s(message.tilePos);

            if(tile == null) return;
            if(!(tile instanceof TileEntityBeamer)) return;
            TileEntityBeamer beamer = (TileEntityBeamer) tile;

            ArrayList<ScanResult> results = new ArrayList<>();
            for(String key : message.results.func_150296_c()){
                if(key.contains("result")){
                    ScanResult result = new ScanResult();
                    result.trackerName = ((CompoundNBT)message.results.func_74781_a(key)).func_74779_i("trackerName");
                    result.pos = result.ofLong(((CompoundNBT)message.results.func_74781_a(key)).func_74763_f("trackerPos"));
                    result.internalID = ((CompoundNBT)message.results.func_74781_a(key)).func_74762_e("internalID");
                    results.add(result);
                }
            }

            beamer.results = results;
            beamer.executeClientTask(TileEntityBeamer.BeamerTasks.UPDATE_ARROWS);
        });
        context.setPacketHandled(true);
    }
}
