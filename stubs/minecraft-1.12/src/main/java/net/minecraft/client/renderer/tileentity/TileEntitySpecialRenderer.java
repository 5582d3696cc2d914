// Stand-in for Minecraft 1.12.2 / Forge: draws a tile entity (nothing is drawn here). Not the real game.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class TileEntitySpecialRenderer<T extends TileEntity> {
	/**
	 * Empty: nothing is drawn, unlike the game.
	 */
	public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
	}

	protected void func_147499_a(ResourceLocation texture) {
	}
}
