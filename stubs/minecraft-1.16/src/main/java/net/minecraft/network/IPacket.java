// Stand-in for Minecraft 1.16.5 / Forge: IPacket, a vanilla packet written to / read from a PacketBuffer. Not the real game.
package net.minecraft.network;

import java.io.IOException;

public interface IPacket<T extends INetHandler> {
	void func_148837_a(PacketBuffer buf) throws IOException;

	void func_148840_b(PacketBuffer buf) throws IOException;

	/** Applies the packet on the receiving side; the handler tells which side and connection. */
	void func_148833_a(T handler);
}
