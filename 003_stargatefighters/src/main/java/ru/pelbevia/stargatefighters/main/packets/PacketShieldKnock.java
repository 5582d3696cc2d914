/*
 * Sends a shield generator's centre position from the server to the client, where the local
 * player's motion is set relative to it. On the client world thread the handler looks up the tile
 * at centerPos in the client world, casts it to TileEntityShieldGenerator, and compares the
 * player's block y with bands of 0.6 × shieldRadius above and below the centre. Nothing happens
 * when no tile is found there.
 */
package ru.pelbevia.stargatefighters.main.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityShieldGenerator;

public class PacketShieldKnock implements IMessage {
	
	/**
	 * Packed into one long on the wire.
	 */
	public BlockPos centerPos;
	
	@Override
	public void fromBytes(ByteBuf buf) {
		centerPos = BlockPos.func_177969_a(buf.readLong());
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeLong(centerPos.func_177986_g());
	}
	
	/**
	 * Receiving side only; fromBytes fills centerPos afterwards.
	 */
	public PacketShieldKnock() {
		
	}
	
	public PacketShieldKnock(BlockPos cPos) {
		centerPos = cPos;
	}
	
	
	public static class Handler implements IMessageHandler<PacketShieldKnock, IMessage> {
		@Override
		public IMessage onMessage(PacketShieldKnock message, MessageContext ctx) {
			FMLClientHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> {
				handle(message, ctx);
			});
			return null;
		}

		@SideOnly(Side.CLIENT)
		private void handle(PacketShieldKnock message, MessageContext ctx) {
			EntityPlayer target = Minecraft.func_71410_x().field_71439_g;
			
			TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_175625_s(message.centerPos);
			
			if(tile != null) {
				TileEntityShieldGenerator shield = (TileEntityShieldGenerator) tile;
				// Push the player away from the shield centre, or up/down depending on height
				if(target.func_180425_c().func_177956_o() <= message.centerPos.func_177956_o() + 0.6*shield.shieldRadius) {
					// Each push is a fixed ±2 away from the centre on that axis. A player exactly
					// level with the centre on x or z gets −2.
					int offsetX = target.field_70165_t > message.centerPos.func_177958_n() ? 2 : -2;
					int offsetZ = target.field_70161_v > message.centerPos.func_177952_p() ? 2 : -2;
					
					target.func_70016_h(offsetX, target.field_70181_x, offsetZ);		
				}
				if(target.func_180425_c().func_177956_o() > message.centerPos.func_177956_o() + 0.6*shield.shieldRadius) target.func_70016_h(target.field_70159_w, target.field_70181_x + 4, target.field_70179_y);
				if(target.func_180425_c().func_177956_o() <= message.centerPos.func_177956_o() - 0.6*shield.shieldRadius) target.func_70016_h(target.field_70159_w, target.field_70181_x - 4, target.field_70179_y);
			}
			
			
		}
	}
}
