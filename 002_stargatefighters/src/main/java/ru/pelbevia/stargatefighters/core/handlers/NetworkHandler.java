/*
 * Owns the mod's single Forge SimpleChannel. init binds nine message classes to fixed ids together
 * with their encode, decode and handle methods. The send helpers pick a PacketDistributor target
 * and push any registered message over that channel. init has to run before any send, because an
 * unregistered class has no id to be encoded under. Connections succeed only when both sides
 * report exactly the same protocol string.
 */
package ru.pelbevia.stargatefighters.core.handlers;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import ru.pelbevia.stargatefighters.client.packets.C2SAction;
import ru.pelbevia.stargatefighters.client.packets.C2SBeamerTeleport;
import ru.pelbevia.stargatefighters.client.packets.C2STileSync;
import ru.pelbevia.stargatefighters.client.packets.C2STileSyncRequest;
import ru.pelbevia.stargatefighters.common.packets.S2CBeamerResult;
import ru.pelbevia.stargatefighters.common.packets.S2CFade;
import ru.pelbevia.stargatefighters.common.packets.S2CKnock;
import ru.pelbevia.stargatefighters.common.packets.S2CLandpadScan;
import ru.pelbevia.stargatefighters.common.packets.S2CTileSync;

public class NetworkHandler {
	/**
	 * Changing this string makes the new build refuse peers still on the old one, since both
	 * accept tests below compare for exact equality.
	 */
	public final static String NETWORK_VERSION = "0.1.0";
	/**
	 * The channel is named stargatefighters:network. The supplier reports the local version, and
	 * the two predicates judge the remote one.
	 */
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
			new ResourceLocation("stargatefighters", "network"), () -> {
				return NETWORK_VERSION;
			},
			networkVersion -> {
				// Client-side test: it accepts only "0.1.0" exactly, so "0.1.1" or any other
				// string is refused.
				return networkVersion.equals(NETWORK_VERSION);
			},
			networkVersion -> {
				// Server-side test, using the same exact match.
				return networkVersion.equals(NETWORK_VERSION);
			}
	);

	/**
	 * The ids are the discriminators written on the wire. Both sides must register the same
	 * classes under the same ids, so reordering or renumbering breaks communication with a peer
	 * that was not rebuilt. No direction is given, so registration does not limit which side may
	 * receive each message.
	 */
	public static void init() {
		CHANNEL.registerMessage(0, C2STileSync.class,
				C2STileSync::encode, C2STileSync::decode, C2STileSync::handle);
		CHANNEL.registerMessage(1, S2CTileSync.class,
				S2CTileSync::encode, S2CTileSync::decode, S2CTileSync::handle);
		CHANNEL.registerMessage(2, S2CBeamerResult.class,
				S2CBeamerResult::encode, S2CBeamerResult::decode, S2CBeamerResult::handle);
		CHANNEL.registerMessage(3, C2SBeamerTeleport.class,
				C2SBeamerTeleport::encode, C2SBeamerTeleport::decode, C2SBeamerTeleport::handle);
		CHANNEL.registerMessage(4, C2STileSyncRequest.class,
				C2STileSyncRequest::encode, C2STileSyncRequest::decode, C2STileSyncRequest::handle);
		CHANNEL.registerMessage(5, S2CLandpadScan.class,
				S2CLandpadScan::encode, S2CLandpadScan::decode, S2CLandpadScan::handle);
		CHANNEL.registerMessage(6, S2CFade.class,
				S2CFade::encode, S2CFade::decode, S2CFade::handle);
		CHANNEL.registerMessage(7, C2SAction.class,
				C2SAction::encode, C2SAction::decode, C2SAction::handle);
		CHANNEL.registerMessage(8, S2CKnock.class,
				S2CKnock::encode, S2CKnock::decode, S2CKnock::handle);
	}

	/**
	 * Each helper wraps its argument in a supplier for the matching PacketDistributor target.
	 * sendTo reaches one player's connection.
	 */
	public static void sendTo(Object packet, ServerPlayerEntity player){
		CHANNEL.send( PacketDistributor.PLAYER.with(() -> player), packet);
	}

	public static void sendToAll(Object packet){
		CHANNEL.send(PacketDistributor.ALL.noArg(), packet);
	}

	/**
	 * Reaches the players that the TargetPoint covers by position, radius and dimension.
	 */
	public static void sendToNear(Object packet, PacketDistributor.TargetPoint point){
		CHANNEL.send(PacketDistributor.NEAR.with(() -> point), packet);
	}

	/**
	 * Meant for the client side, where the only destination is the server.
	 */
	public static void sendToServer(Object packet) {
		CHANNEL.send(PacketDistributor.SERVER.noArg(), packet);
	}

	public static void sendToDim(Object packet, RegistryKey<World> dimension){
		CHANNEL.send(PacketDistributor.DIMENSION.with(() -> dimension), packet);
	}

	/**
	 * Reaches players tracking the entity. The AndSelf variant below also includes the entity
	 * itself when it is a player.
	 */
	public static void sendToTracking(Object packet, Entity entity){
		CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(() -> entity), packet);
	}

	public static void sendToTrackingAndSelf(Object packet, Entity entity){
		CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> entity), packet);
	}

	/**
	 * Reaches the players that are tracking the given chunk.
	 */
	public static void sendToTrackingChunk(Object packet, Chunk chunk){
		CHANNEL.send(PacketDistributor.TRACKING_CHUNK.with(() -> chunk), packet);
	}

	/**
	 * Sends straight to the listed connections, so the caller picks the recipients.
	 */
	public static void sendToSeveralPlayers(Object packet, List<NetworkManager> managers){
		CHANNEL.send(PacketDistributor.NMLIST.with(() -> managers), packet);
	}
}
