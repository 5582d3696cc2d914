/*
 * Carries an NBT compound from the server to the client and writes its "gen" and "knowledge"
 * entries into the local player's SF_CAP capability. The server builds it from the capability's
 * own tag when answering a PacketCapSyncRequest. The client handler defers the write to the client
 * world thread, so the capability is only changed there.
 */
package ru.pelbevia.stargatefighters.main.packets;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import ru.pelbevia.stargatefighters.utils.SFCapProvider;
import ru.pelbevia.stargatefighters.utils.intefaces.ISFCap;

public class CapSyncPacket implements IMessage {
	/**
	 * Set by the tag constructor on the sending side, or by fromBytes on the receiving side.
	 */
	private NBTTagCompound syncTag;

	@Override
	public void fromBytes(ByteBuf buf) {
		try {
			// If reading throws IOException, the trace is printed and syncTag keeps its previous
			// value, which is null on a freshly built message.
			syncTag = new PacketBuffer(buf).func_150793_b();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void toBytes(ByteBuf buf) {
		PacketBuffer buffer = new PacketBuffer(buf);
		buffer.func_150786_a(syncTag);
	}
	
	/**
	 * The network layer needs an empty instance to fill through fromBytes.
	 */
	public CapSyncPacket() {
		
	}
	
	public CapSyncPacket(NBTTagCompound syncTeg) {
		syncTag = syncTeg;
	}
	
	
	
	public static class Handler implements IMessageHandler<CapSyncPacket, IMessage> {
		@Override
		public IMessage onMessage(CapSyncPacket message, MessageContext ctx) {
			FMLClientHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> {
				handle(message, ctx);
			});
			// Null means no reply message is sent.
			return null;
		}

		private void handle(CapSyncPacket message, MessageContext ctx) {
			NBTTagCompound tag = message.syncTag;
			ISFCap sfAnc = Minecraft.func_71410_x().field_71439_g.getCapability(SFCapProvider.SF_CAP, null);
			sfAnc.setGenStatus(tag.func_74760_g("gen"));
			sfAnc.setKnowledge(tag.func_74762_e("knowledge"));
		}
	}
}
