/*
 * Carries a tile entity's NBT tag and block position from server to client, then loads the tag
 * into the tile at that position in the client world. The class is both the message and its
 * handler. The no-argument constructor lets the network layer create an instance that fromBytes
 * then fills.
 */
package ru.pelbevia.stargatefighters.main.packets;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SPacketSyncTileEntity implements IMessage, IMessageHandler<SPacketSyncTileEntity, IMessage> {

    private NBTTagCompound syncTag;
    private BlockPos pos;

    public SPacketSyncTileEntity()
    {
    }
    public SPacketSyncTileEntity(NBTTagCompound syncTag, BlockPos pos)
    {
        this.syncTag = syncTag;
        this.pos = pos;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        try {
            // Read order must mirror toBytes: the NBT tag first, then the packed position long. If
            // reading the tag throws, syncTag stays null and onMessage ignores the packet.
            this.syncTag = new PacketBuffer(buf).func_150793_b();
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.pos = BlockPos.func_177969_a(buf.readLong());
    }

    @Override
    public void toBytes(ByteBuf buf) {
        new PacketBuffer(buf).func_150786_a(this.syncTag);
        // The position travels as one long from func_177986_g and is restored by
        // BlockPos.func_177969_a.
        buf.writeLong(this.pos.func_177986_g());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IMessage onMessage(SPacketSyncTileEntity message, MessageContext ctx) {
        if (message.syncTag != null) {
            // The work is queued on the client main thread. The update is dropped silently when
            // there is no world yet, no position, or no tile entity at that position.
            Minecraft.func_71410_x().func_152344_a(() -> {

                if(Minecraft.func_71410_x() == null){return;}
                if(Minecraft.func_71410_x().field_71441_e == null){return;}
                if(message.pos == null){return;}
                TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_175625_s(message.pos);
                if(tile == null){return;}

                NBTTagCompound syncTag = message.syncTag;

                // The whole tag is handed to the tile's func_145839_a, so its contents must match
                // what that tile reads.
                tile.func_145839_a(message.syncTag);
            });
        }
        return null;
    }
}
