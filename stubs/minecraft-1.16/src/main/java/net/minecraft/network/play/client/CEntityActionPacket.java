// Stand-in for Minecraft 1.16.5 / Forge: CEntityActionPacket, the client player starting or stopping to crouch. It
// is handed to the server as it is (the in-JVM connection copies only packets that can be rebuilt from their bytes).
// Not the real game.
package net.minecraft.network.play.client;

import net.minecraft.network.IPacket;
import net.minecraft.network.play.ServerPlayNetHandler;

public class CEntityActionPacket implements IPacket<ServerPlayNetHandler> {
	private final Action field_149515_b;

	public CEntityActionPacket(Action action) {
		this.field_149515_b = action;
	}

	/** getAction */
	public Action func_180764_b() {
		return field_149515_b;
	}

	@Override
	public void func_148833_a(ServerPlayNetHandler handler) {
		handler.func_147357_a(this);
	}

	/**
	 * Only the two crouch actions of the game's enum.
	 */
	public enum Action {
		PRESS_SHIFT_KEY,
		RELEASE_SHIFT_KEY
	}
}
