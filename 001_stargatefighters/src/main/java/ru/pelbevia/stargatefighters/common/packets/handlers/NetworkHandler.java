/*
 * Sets up one Forge SimpleChannel for the mod, registers its packet types, and offers static
 * helpers that wrap CHANNEL.send with each PacketDistributor target. init has to run before any
 * helper sends a packet, because the channel only encodes types it has registered. syncToNear is
 * the tile path: it wraps a position and a CompoundNBT in an S2CTileSync and passes it to
 * sendToNear with a TargetPoint around that position. The only shared state is the static CHANNEL
 * that every helper uses.
 */
package ru.pelbevia.stargatefighters.common.packets.handlers;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.jline.utils.Log;

import ru.pelbevia.stargatefighters.client.packets.C2SAction;
import ru.pelbevia.stargatefighters.client.packets.C2SBeamerTeleport;
import ru.pelbevia.stargatefighters.client.packets.C2SButtonClick;
import ru.pelbevia.stargatefighters.client.packets.C2STileSync;
import ru.pelbevia.stargatefighters.common.packets.S2CBeamerResult;
import ru.pelbevia.stargatefighters.common.packets.S2CFade;
import ru.pelbevia.stargatefighters.common.packets.S2CKnock;
import ru.pelbevia.stargatefighters.common.packets.S2CLandpadScan;
import ru.pelbevia.stargatefighters.common.packets.S2CSyncConfig;
import ru.pelbevia.stargatefighters.common.packets.S2CTileSync;

public class NetworkHandler
{

	/**
	 * Both sides advertise this string, and the two predicates below accept a remote only when its
	 * version is exactly equal, so a peer with any other string fails the check.
	 */
	public static final String NETWORK_VERSION = "0.1.0";
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
			new ResourceLocation("stargatefighters", "network"),
					() -> NETWORK_VERSION,
					version -> version.equals(NETWORK_VERSION),
					version -> version.equals(NETWORK_VERSION)
			);

	/**
	 * Discriminators 0 to 9 identify each type on the wire, so client and server must register the
	 * same classes under the same numbers. New types added with 10 and up leave the existing ids
	 * unchanged.
	 */
	public static void init() {
		CHANNEL.registerMessage(0, C2STileSync.class, C2STileSync::encode, C2STileSync::decode, C2STileSync::handle);
		CHANNEL.registerMessage(1, S2CTileSync.class, S2CTileSync::encode, S2CTileSync::decode, S2CTileSync::handle);
		CHANNEL.registerMessage(2, S2CBeamerResult.class, S2CBeamerResult::encode, S2CBeamerResult::decode, S2CBeamerResult::handle);
		CHANNEL.registerMessage(3, C2SBeamerTeleport.class, C2SBeamerTeleport::encode, C2SBeamerTeleport::decode, C2SBeamerTeleport::handle);
		CHANNEL.registerMessage(4, S2CLandpadScan.class, S2CLandpadScan::encode, S2CLandpadScan::decode, S2CLandpadScan::handle);
		CHANNEL.registerMessage(5, S2CFade.class, S2CFade::encode, S2CFade::decode, S2CFade::handle);
		CHANNEL.registerMessage(6, C2SAction.class, C2SAction::encode, C2SAction::decode, C2SAction::handle);
		CHANNEL.registerMessage(7, S2CKnock.class, S2CKnock::encode, S2CKnock::decode, S2CKnock::handle);
		CHANNEL.registerMessage(8, C2SButtonClick.class, C2SButtonClick::encode, C2SButtonClick::decode, C2SButtonClick::handle);
		CHANNEL.registerMessage(9, S2CSyncConfig.class, S2CSyncConfig::encode, S2CSyncConfig::decode, S2CSyncConfig::handle);
	}


	/**
	 * Only nbt and world are checked; if either is null, an error is logged and nothing is sent.
	 * Otherwise the update goes to the players that PacketDistributor.NEAR selects for a
	 * TargetPoint at tilePos, with range 512, in the dimension given by world.func_234923_W_().
	 */
	public static void syncToNear(BlockPos tilePos, CompoundNBT nbt, World world)
	{
		if(nbt != null && world != null)
			sendToNear(new S2CTileSync(tilePos, nbt), new PacketDistributor.TargetPoint(tilePos.func_177958_n(), tilePos.func_177956_o(), tilePos.func_177952_p(), 512, world.func_234923_W_()));
		else
			Log.error("Illegal argument(s) in the 'syncToNear()'");
	}

	/**
	 * Works like the overload above but takes the range from the caller. A range of 0 is logged
	 * and dropped like a null argument, while any other value, negative included, is passed on
	 * unchanged.
	 */
	public static void syncToNear(BlockPos tilePos, CompoundNBT nbt, World world, int range)
	{
		if(nbt != null && world != null && range != 0)
			sendToNear(new S2CTileSync(tilePos, nbt), new PacketDistributor.TargetPoint(tilePos.func_177958_n(), tilePos.func_177956_o(), tilePos.func_177952_p(), range, world.func_234923_W_()));
		else
			Log.error("Illegal argument(s) in the 'syncToNear(range)'");
	}





	/**
	 * Each helper wraps its target in a supplier for the matching PacketDistributor and sends on
	 * CHANNEL, so the packet's class must be one registered in init.
	 */
	public static void sendTo(Object packet, ServerPlayerEntity player) {
		CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), packet);
	}

	public static void sendToAll(Object packet) {
		CHANNEL.send(PacketDistributor.ALL.noArg(), packet);
	}

	/**
	 * The point's position, range and dimension decide which players receive the packet;
	 * syncToNear builds that point before calling here.
	 */
	public static void sendToNear(Object packet, PacketDistributor.TargetPoint point) {
		CHANNEL.send(PacketDistributor.NEAR.with(() -> point), packet);
	}

	public static void sendToServer(Object packet) {
		CHANNEL.send(PacketDistributor.SERVER.noArg(), packet);
	}

	public static void sendToDim(Object packet, RegistryKey<World> type) {
		CHANNEL.send(PacketDistributor.DIMENSION.with(() -> type), packet);
	}

	public static void sendToTracking(Object packet, Entity entity) {
		CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(() -> entity), packet);
	}

	/**
	 * Unlike sendToTracking, this target also includes the entity itself when it is a player.
	 */
	public static void sendToTrackingAndSelf(Object packet, Entity entity) {
		CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> entity), packet);
	}

	public static void sendToTrackingChunk(Object packet, Chunk chunk) {
		CHANNEL.send(PacketDistributor.TRACKING_CHUNK.with(() -> chunk), packet);
	}

	/**
	 * Sends straight to each connection in managers, instead of choosing players by position or
	 * world.
	 */
	public static void sendToSeveralPlayers(Object packet, List<NetworkManager> managers) {
		CHANNEL.send(PacketDistributor.NMLIST.with(() -> managers), packet);
	}
}
