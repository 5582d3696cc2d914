// Stand-in for Minecraft 1.16.5 / Forge: another player as the client sees it. Not the real game.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;

public class RemoteClientPlayerEntity extends AbstractClientPlayerEntity {
	public RemoteClientPlayerEntity(ClientWorld world, String name) {
		super(world, name);
	}
}
