// Stand-in for Minecraft 1.16.5 / Forge: CCloseWindowPacket, the client closing its open container screen. It is
// handed to the server as it is (the in-JVM connection copies only packets that can be rebuilt from their bytes).
// Not the real game.
package net.minecraft.network.play.client;

import net.minecraft.network.IPacket;
import net.minecraft.network.play.ServerPlayNetHandler;

public class CCloseWindowPacket implements IPacket<ServerPlayNetHandler> {
	private final int field_149556_a;

	public CCloseWindowPacket(int windowId) {
		this.field_149556_a = windowId;
	}

	/** the window id */
	public int getWindowId() {
		return field_149556_a;
	}

	@Override
	public void func_148833_a(ServerPlayNetHandler handler) {
		handler.func_147356_a(this);
	}
}
