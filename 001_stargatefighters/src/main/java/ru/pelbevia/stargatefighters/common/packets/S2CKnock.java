/*
 * Server-to-client message holding only a block position, packed to a long by encode and unpacked
 * by decode. On the client, handle looks up the tile there and calls collide() only if it is a
 * TileEntitySG whose isActive is true.
 */
package ru.pelbevia.stargatefighters.common.packets;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntitySG;

public class S2CKnock {
    public BlockPos tilePos;

    public S2CKnock(){}

    public S2CKnock(BlockPos tilePos){
        this.tilePos = tilePos;
    }

    public static void encode(S2CKnock message, PacketBuffer buffer) {
        buffer.writeLong(message.tilePos.func_218275_a());
    }

    public static S2CKnock decode (PacketBuffer buffer ) {
       return new S2CKnock(BlockPos.func_218283_e(buffer.readLong()));
    }

    public static void handle(S2CKnock message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            // Each failed check returns without effect; the message is still marked handled below,
            // since that call runs outside the queued work.
            if(message.tilePos == null) return;
            TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_175625_s(message.tilePos);

            if(tile == null) return;
            if(!(tile instanceof TileEntitySG) ) return;
            TileEntitySG sg = (TileEntitySG) tile;
            if(!sg.isActive) return;
            sg.collide();
        });
        context.setPacketHandled(true);
    }
}
