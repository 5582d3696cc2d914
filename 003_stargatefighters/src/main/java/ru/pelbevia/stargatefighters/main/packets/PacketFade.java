/*
 * Sends one int from the server to the client, and the client passes it to
 * FadeOutEvent.startFadeOut on the client world thread.
 */
package ru.pelbevia.stargatefighters.main.packets;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import ru.pelbevia.stargatefighters.utils.FadeOutEvent;

public class PacketFade implements IMessage {
	
	/**
	 * Passed unchanged to startFadeOut. The teleport handler relies on the default of 255.
	 */
	public int fade;
	
	@Override
	public void fromBytes(ByteBuf buf) {
		fade = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(fade);
	}
	
	/**
	 * This no-arg constructor runs before fromBytes on the receiver, so the 255 is overwritten
	 * there by the sent value.
	 */
	public PacketFade() {
		fade = 255;
	}
	
	public PacketFade(int fad) {
		fade = fad;
	}
	
	
	public static class Handler implements IMessageHandler<PacketFade, IMessage> {
		@Override
		public IMessage onMessage(PacketFade message, MessageContext ctx) {
			FMLClientHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> {
				handle(message, ctx);
			});
			return null;
		}

		private void handle(PacketFade message, MessageContext ctx) {
			FadeOutEvent.startFadeOut(message.fade);
		}
	}
}
