/*
 * An empty message through which the client asks the server for its capability state. On the world
 * thread the handler reads the sending player's SF_CAP capability and sends a CapSyncPacket built
 * from that capability's NBT tag back to that player through PacketHandler. onMessage still
 * returns null, so the reply travels as a separate message rather than as the handler's return
 * value.
 */
package ru.pelbevia.stargatefighters.main.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import ru.pelbevia.stargatefighters.utils.SFCapProvider;
import ru.pelbevia.stargatefighters.utils.handlers.PacketHandler;
import ru.pelbevia.stargatefighters.utils.intefaces.ISFCap;

public class PacketCapSyncRequest implements IMessage {
	/**
	 * The message has no payload, so both fromBytes and toBytes leave the buffer untouched.
	 */
	@Override
	public void fromBytes(ByteBuf buf) {
		
	}

	@Override
	public void toBytes(ByteBuf buf) {
		
	}
	
	
	
	public static class Handler implements IMessageHandler<PacketCapSyncRequest, IMessage> {
		@Override
		public IMessage onMessage(PacketCapSyncRequest message, MessageContext ctx) {
			FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> {
				handle(message, ctx);
			});
			return null;
		}

		private void handle(PacketCapSyncRequest message, MessageContext ctx) {
			EntityPlayerMP playerEntity = ctx.getServerHandler().field_147369_b;
			
			ISFCap sfAnc = playerEntity.getCapability(SFCapProvider.SF_CAP, null);
			// The capability's getNBTTag output must contain the "gen" and "knowledge" keys that
			// CapSyncPacket.Handler reads.
			PacketHandler.INSTANCE.sendTo(new CapSyncPacket(sfAnc.getNBTTag()), playerEntity);
		}
	}
}
