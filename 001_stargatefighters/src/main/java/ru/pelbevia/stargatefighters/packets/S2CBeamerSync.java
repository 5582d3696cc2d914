/*
 * Pushes a beamer's tag from server to client. encode writes the tag and then the packed position,
 * decode reads them back in that order, and handle passes the tag to the matching client-side
 * beamer. Unlike C2SBeamerSync, the constructor takes the position before the tag.
 */
package ru.pelbevia.stargatefighters.packets;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityBeamer;

public class S2CBeamerSync {
	
	public BlockPos tilePos;
	public CompoundNBT nbt;

	public S2CBeamerSync()
	{
		
	}
	
	public S2CBeamerSync(BlockPos tilePos, CompoundNBT nbt)
	{
		this.nbt = nbt;
		this.tilePos = tilePos;
	}
	
	public static void encode(S2CBeamerSync message, PacketBuffer buf) {
        new PacketBuffer(buf).func_150786_a(message.nbt);
        buf.writeLong(message.tilePos.func_218275_a());
    }
	
	public static S2CBeamerSync decode(PacketBuffer buf)
	{
		CompoundNBT nbt = new PacketBuffer(buf).func_150793_b();
		return new S2CBeamerSync(BlockPos.func_218283_e(buf.readLong()), nbt);
	}

    public static void handle(S2CBeamerSync message, Supplier<NetworkEvent.Context> contextSupplier) 
    {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(
        		() -> {
        				// The tile is looked up in the world held by the Minecraft client
        				// instance; an empty position or a non-beamer tile ends the work.
        				TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_175625_s(message.tilePos);
        				if (tile == null) return;
        				
        					if (!(tile instanceof TileEntityBeamer)) return;
        					TileEntityBeamer beamer = (TileEntityBeamer)tile;
        					
                            // The whole tag is passed to func_230337_a_ together with the beamer's
                            // own func_195044_w() value, with no checks or filtering here.
                            beamer.func_230337_a_(beamer.func_195044_w(), message.nbt);
        		}
         );
        context.setPacketHandled(true);
    }
}
