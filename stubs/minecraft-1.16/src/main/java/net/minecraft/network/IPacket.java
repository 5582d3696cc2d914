// Stand-in for Minecraft 1.16.5 / Forge: IPacket, a vanilla packet written to / read from a PacketBuffer. Not the real game.
package net.minecraft.network;

import java.io.IOException;

public interface IPacket<T extends INetHandler> {
	/** readPacketData; a packet that the in-JVM connection hands over as it is has no bytes. */
	default void func_148837_a(PacketBuffer buf) throws IOException {
		// The game's packets all give both methods a body; here they throw.
		throw new UnsupportedOperationException();
	}

	/** writePacketData */
	default void func_148840_b(PacketBuffer buf) throws IOException {
		throw new UnsupportedOperationException();
	}

	/** Applies the packet on the receiving side; the handler tells which side and connection. */
	void func_148833_a(T handler);
}
