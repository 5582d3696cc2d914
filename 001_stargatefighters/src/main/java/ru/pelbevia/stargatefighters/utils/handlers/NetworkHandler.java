/*
 * Sets up the mod's network channel, registers its four packet types, and sends packets to players
 * near a point. A peer is accepted only when its version string equals NETWORK_VERSION. init must
 * run before any packet is sent, so each packet class already has its id, encoder, decoder and
 * handler.
 */
package ru.pelbevia.stargatefighters.utils.handlers;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import ru.pelbevia.stargatefighters.packets.C2SBeamerSync;
import ru.pelbevia.stargatefighters.packets.C2SBeamerTeleport;
import ru.pelbevia.stargatefighters.packets.S2CBeamerScan;
import ru.pelbevia.stargatefighters.packets.S2CBeamerSync;

public class NetworkHandler
{
	/**
	 * Client and server must hold the same value, or this channel refuses the connection.
	 */
	public static final String NETWORK_VERSION = "0.1.0";
	
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("stargatefighters", "network"), () -> NETWORK_VERSION, (version) -> version.equals(NETWORK_VERSION), (version) -> version.equals(NETWORK_VERSION));

	public static void init()
	{
        // Ids 0 to 3 must match on client and server, so renumber or reorder them only together
        // with a change to NETWORK_VERSION.
        CHANNEL.registerMessage(0, C2SBeamerSync.class, C2SBeamerSync::encode, C2SBeamerSync::decode, C2SBeamerSync::handle);
        CHANNEL.registerMessage(1, S2CBeamerSync.class, S2CBeamerSync::encode, S2CBeamerSync::decode, S2CBeamerSync::handle);
        CHANNEL.registerMessage(2, S2CBeamerScan.class, S2CBeamerScan::encode, S2CBeamerScan::decode, S2CBeamerScan::handle);
        CHANNEL.registerMessage(3, C2SBeamerTeleport.class, C2SBeamerTeleport::encode, C2SBeamerTeleport::decode, C2SBeamerTeleport::handle);
	}
	
	/**
	 * Delivers the packet to players within the point's radius in its dimension, and the packet's
	 * class must be one registered in init.
	 */
	public static void sendToNear(Object packet, PacketDistributor.TargetPoint point)
	{
		CHANNEL.send(PacketDistributor.NEAR.with(() -> point), packet);
	}
}
