// Stand-in for Minecraft 1.12.2 / Forge: draws entities (nothing is drawn here). Not the real game.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public class RenderManager {
	/**
	 * Empty: no renderer is looked up or called, unlike the game.
	 */
	public void func_188391_a(Entity entity, double x, double y, double z, float yaw, float partialTicks, boolean debug) {
	}
}
