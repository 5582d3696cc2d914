// Stand-in for Minecraft 1.16.5 / Forge: the local player on the client. Not the real game.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
	public ClientPlayerEntity(ClientWorld world, String name) {
		super(world, name);
	}
}
