/*
 * Holds the mod's single network channel and registers each message type on it with a sequential
 * discriminator and the side that handles it.
 */
package ru.pelbevia.stargatefighters.utils.handlers;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import ru.pelbevia.stargatefighters.main.packets.CPacketSyncTileEntity;
import ru.pelbevia.stargatefighters.main.packets.CapSyncPacket;
import ru.pelbevia.stargatefighters.main.packets.PacketActivateButton;
import ru.pelbevia.stargatefighters.main.packets.PacketBeamTeleportRequest;
import ru.pelbevia.stargatefighters.main.packets.PacketCapSyncRequest;
import ru.pelbevia.stargatefighters.main.packets.PacketFade;
import ru.pelbevia.stargatefighters.main.packets.PacketRemoveItemInHand;
import ru.pelbevia.stargatefighters.main.packets.PacketShieldKnock;
import ru.pelbevia.stargatefighters.main.packets.PacketToggleGen;
import ru.pelbevia.stargatefighters.main.packets.SPacketSyncTileEntity;

public class PacketHandler {
    /**
     * Starts at 0 and grows by one with each nextID call.
     */
    private static int packetId = 0;
        /**
         * Stays null until registerMessages(String) creates the channel, so nothing may be sent
         * before that.
         */
        public static SimpleNetworkWrapper INSTANCE = null;

    /**
     * Post-increment returns the current value and then advances it, so the first call gives 0.
     */
    public static int nextID() {return packetId++; }

    public static void registerMessages(String channelName) {
        INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(channelName);
        registerMessages();
    }

    /**
     * Needs INSTANCE to be set first. IDs follow call order, from 0 for PacketToggleGen to 9 for
     * PacketCapSyncRequest, so both sides must register in this same order, and inserting a line
     * shifts every later ID.
     */
    public static void registerMessages() {
        // Side.SERVER marks messages handled when the server receives them, so they travel from
        // client to server; Side.CLIENT messages travel the other way.
        INSTANCE.registerMessage(PacketToggleGen.Handler.class, PacketToggleGen.class, nextID(), Side.SERVER);
        INSTANCE.registerMessage(PacketBeamTeleportRequest.Handler.class, PacketBeamTeleportRequest.class, nextID(), Side.SERVER);
        INSTANCE.registerMessage(PacketActivateButton.Handler.class, PacketActivateButton.class, nextID(), Side.SERVER);
        INSTANCE.registerMessage(PacketFade.Handler.class, PacketFade.class, nextID(), Side.CLIENT);
        INSTANCE.registerMessage(PacketRemoveItemInHand.Handler.class, PacketRemoveItemInHand.class, nextID(), Side.SERVER);
        // For both tile entity sync messages, the message class also serves as its own handler.
        INSTANCE.registerMessage(SPacketSyncTileEntity.class, SPacketSyncTileEntity.class, nextID(), Side.CLIENT);
        INSTANCE.registerMessage(CPacketSyncTileEntity.class, CPacketSyncTileEntity.class, nextID(), Side.SERVER);
        INSTANCE.registerMessage(PacketShieldKnock.Handler.class, PacketShieldKnock.class, nextID(), Side.CLIENT);
        INSTANCE.registerMessage(CapSyncPacket.Handler.class, CapSyncPacket.class, nextID(), Side.CLIENT);
        INSTANCE.registerMessage(PacketCapSyncRequest.Handler.class, PacketCapSyncRequest.class, nextID(), Side.SERVER);

    }
}
