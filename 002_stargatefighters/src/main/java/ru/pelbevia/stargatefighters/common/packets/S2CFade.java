/*
 * Empty server-to-client signal: encode writes nothing, decode builds a fresh instance, and handle
 * starts the client fade-out on the main thread unless one is already running.
 */
package ru.pelbevia.stargatefighters.common.packets;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.pelbevia.stargatefighters.client.render.FadeOutEvent;

public class S2CFade 
{
	public S2CFade() {}
		
	public static void encode(S2CFade message, PacketBuffer buffer) {}

	public static S2CFade decode(PacketBuffer buffer) 
	{
		return new S2CFade();
	}

	public static void handle(S2CFade message, Supplier<NetworkEvent.Context> contextSupplier) 
	{
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> 
		{
			if(!FadeOutEvent.isFadeOut()) FadeOutEvent.startFadeOut();
		});
		context.setPacketHandled(true);
	}
}
