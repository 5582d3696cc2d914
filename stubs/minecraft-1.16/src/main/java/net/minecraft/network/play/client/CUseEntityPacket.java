// Stand-in for Minecraft 1.16.5 / Forge: CUseEntityPacket, the client's right click on (interact) an entity. It is
// handed to the server as it is (the in-JVM connection copies only packets that can be rebuilt from their bytes).
// Not the real game.
package net.minecraft.network.play.client;

import net.minecraft.entity.Entity;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.ServerPlayNetHandler;

/**
 * No action, hit vector or crouch flag here, unlike the game's packet.
 */
public class CUseEntityPacket implements IPacket<ServerPlayNetHandler> {
	private final int field_149567_a;
	private final Hand field_186995_d;

	public CUseEntityPacket(Entity entity, Hand hand) {
		this.field_149567_a = entity.func_145782_y();
		this.field_186995_d = hand;
	}

	/** getEntityFromWorld */
	public Entity func_149564_a(World world) {
		return world.func_73045_a(field_149567_a);
	}

	/** getHand */
	public Hand func_186994_b() {
		return field_186995_d;
	}

	@Override
	public void func_148833_a(ServerPlayNetHandler handler) {
		handler.func_147340_a(this);
	}
}
