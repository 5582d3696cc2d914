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

import ru.pelbevia.stargatefighters.client.packets.C2SAction;
import ru.pelbevia.stargatefighters.client.packets.C2SBeamerTeleport;
import ru.pelbevia.stargatefighters.client.packets.C2SButtonClick;
import ru.pelbevia.stargatefighters.client.packets.C2STileSync;
import ru.pelbevia.stargatefighters.client.packets.C2STileSyncRequest;
import ru.pelbevia.stargatefighters.common.packets.S2CBeamerResult;
import ru.pelbevia.stargatefighters.common.packets.S2CFade;
import ru.pelbevia.stargatefighters.common.packets.S2CKnock;
import ru.pelbevia.stargatefighters.common.packets.S2CLandpadScan;
import ru.pelbevia.stargatefighters.common.packets.S2CTileSync;

/**
 * Registers and sends the mod's packets on a single channel.
 */
public class NetworkHandler {
    /**
     * The network version, used for future compatibility and such
     */
    public static final String NETWORK_VERSION = "0.1.0";

    /**
     * Our channel instance
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("stargatefighters", "network"),
            () -> NETWORK_VERSION, // the protocol version to display to clients
            version -> version.equals(NETWORK_VERSION), // the client-side acceptance predicate
            version -> version.equals(NETWORK_VERSION) // the server-side acceptance predicate
    );


    /**
     * Registers our packets with the channel
     */
    public static void init()
    {
        // Discriminators 0 to 9 identify each packet on the wire; both sides must register the
        // same class under each id, so keep this order and add new packets at the end.
        CHANNEL.registerMessage(0,
                C2STileSync.class,
                C2STileSync::encode,
                C2STileSync::decode,
                C2STileSync::handle
        );

        CHANNEL.registerMessage(1,
                S2CTileSync.class,
                S2CTileSync::encode,
                S2CTileSync::decode,
                S2CTileSync::handle
        );

        CHANNEL.registerMessage(2,
                S2CBeamerResult.class,
                S2CBeamerResult::encode,
                S2CBeamerResult::decode,
                S2CBeamerResult::handle
        );

        CHANNEL.registerMessage(3,
                C2SBeamerTeleport.class,
                C2SBeamerTeleport::encode,
                C2SBeamerTeleport::decode,
                C2SBeamerTeleport::handle
        );

        CHANNEL.registerMessage(4,
                C2STileSyncRequest.class,
                C2STileSyncRequest::encode,
                C2STileSyncRequest::decode,
                C2STileSyncRequest::handle
        );

        CHANNEL.registerMessage(5,
                S2CLandpadScan.class,
                S2CLandpadScan::encode,
                S2CLandpadScan::decode,
                S2CLandpadScan::handle
        );

        CHANNEL.registerMessage(6,
                S2CFade.class,
                S2CFade::encode,
                S2CFade::decode,
                S2CFade::handle
        );

        CHANNEL.registerMessage(7,
                C2SAction.class,
                C2SAction::encode,
                C2SAction::decode,
                C2SAction::handle
        );

        CHANNEL.registerMessage(8,
                S2CKnock.class,
                S2CKnock::encode,
                S2CKnock::decode,
                S2CKnock::handle
        );

        CHANNEL.registerMessage(9,
                C2SButtonClick.class,
                C2SButtonClick::encode,
                C2SButtonClick::decode,
                C2SButtonClick::handle
        );
    }

    /**
     * Sends tile NBT to every player within 512 blocks of the tile in the same dimension.
     */
    public static void syncToNear(BlockPos tilePos, CompoundNBT message, World world) {
        sendToNear(new S2CTileSync(tilePos, message), new PacketDistributor.TargetPoint(tilePos.func_177958_n(), tilePos.func_177956_o(), tilePos.func_177952_p(), 512, world.func_234923_W_()));
    }


    //===========================UTILITY BELOW=============================//

    /**
     * Sends the given packet to a single player.
     * @param packet The packet to send
     * @param player The player to send the packet to
     */
    public static void sendTo(Object packet, ServerPlayerEntity player)
    {
        // Supplier is called at send time, so the player must still be connected.
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), packet);
    }

    /**
     * Sends the given packet to all players connected to the server.
     * @param packet The packet to send
     */
    public static void sendToAll(Object packet)
    {
        CHANNEL.send(PacketDistributor.ALL.noArg(), packet);
    }

    /**
     * Sends to all players within the given target point.
     * @param packet The packet to send
     * @param point The network point of origin for the packet
     * @see PacketDistributor.TargetPoint
     */
    public static void sendToNear(Object packet, PacketDistributor.TargetPoint point)
    {
        // Only players in the point's dimension and inside its radius receive the packet.
        CHANNEL.send(PacketDistributor.NEAR.with(() -> point), packet);
    }

    /**
     * Sends the given packet to the server
     * @param packet The packet to send
     */
    public static void sendToServer(Object packet)
    {
        // Meant to be called from the client side only.
        CHANNEL.send(PacketDistributor.SERVER.noArg(), packet);
    }

    /**
     * Sends the given packet to all players currently in the given dimension
     * @param packet The packet to send
     * @param dim The dimension type to send the packet to
     */
    public static void sendToDim(Object packet, RegistryKey<World> dim)
    {
        CHANNEL.send(PacketDistributor.DIMENSION.with(() -> dim), packet);
    }

    /**
     * Sends the given packet to all players tracking the given "target"
     * @param packet The packet to send
     * @param target The entity whose tracking players should receive the packet
     */
    public static void sendToTracking(Object packet, Entity target)
    {
        CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(() -> target), packet);
    }

    /**
     * Sends the given packet to all players tracking the given "target", and the target, if they're a ServerPlayer
     * @param packet The packet to send
     * @param target The entity whose tracking players should receive the packet
     */
    public static void sendToTrackingAndSelf(Object packet, Entity target)
    {
        CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> target), packet);
    }

    /**
     * Sends the given packet to any players tracking the given chunk
     * @param packet The packet to send
     * @param chunk The chunk whose tracking players should receive the packet
     */
    public static void sendToTrackingChunk(Object packet, Chunk chunk)
    {
        CHANNEL.send(PacketDistributor.TRACKING_CHUNK.with(() -> chunk), packet);
    }

    /**
     * Sends the given packet to a list of players
     * @param packet The packet to send
     * @param players The list of players who should receive the packet
     */
    public static void sendToSeveralPlayers(Object packet, List<NetworkManager> players) {
        // Sends directly over each connection in the list; an empty list sends nothing.
        CHANNEL.send(PacketDistributor.NMLIST.with(() -> players), packet);
    }

}
