// Stand-in for Minecraft 1.16.5 / Forge: CPlayerTryUseItemPacket, the client's use of the held item in the air. It
// is handed to the server as it is (the in-JVM connection copies only packets that can be rebuilt from their bytes).
// Not the real game.
package net.minecraft.network.play.client;

import net.minecraft.util.Hand;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.ServerPlayNetHandler;

public class CPlayerTryUseItemPacket implements IPacket<ServerPlayNetHandler> {
	private final Hand field_187029_a;

	public CPlayerTryUseItemPacket(Hand hand) {
		this.field_187029_a = hand;
	}

	/** getHand */
	public Hand func_187028_a() {
		return field_187029_a;
	}

	@Override
	public void func_148833_a(ServerPlayNetHandler handler) {
		handler.func_147346_a(this);
	}
}
