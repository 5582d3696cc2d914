// Stand-in for Minecraft 1.16.5 / Forge: CPlayerTryUseItemOnBlockPacket, the client's right click on a face of a
// block with a hand. It is handed to the server as it is (the in-JVM connection copies only packets that can be
// rebuilt from their bytes). Not the real game.
package net.minecraft.network.play.client;

import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.ServerPlayNetHandler;

public class CPlayerTryUseItemOnBlockPacket implements IPacket<ServerPlayNetHandler> {
	private final BlockRayTraceResult field_218795_a;
	private final Hand field_187027_c;

	public CPlayerTryUseItemOnBlockPacket(Hand hand, BlockRayTraceResult hit) {
		this.field_187027_c = hand;
		this.field_218795_a = hit;
	}

	/** getHand */
	public Hand func_187022_c() {
		return field_187027_c;
	}

	/** func_218794_c: the hit */
	public BlockRayTraceResult func_218794_c() {
		return field_218795_a;
	}

	@Override
	public void func_148833_a(ServerPlayNetHandler handler) {
		handler.func_184337_a(this);
	}
}
