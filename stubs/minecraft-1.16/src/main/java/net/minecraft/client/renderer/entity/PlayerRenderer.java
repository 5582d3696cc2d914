// Stand-in for Minecraft 1.16.5 / Forge: PlayerRenderer, the renderer of client players ("default" or "slim" arms). Not the real game.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.util.ResourceLocation;

public class PlayerRenderer extends LivingRenderer<AbstractClientPlayerEntity, PlayerModel<AbstractClientPlayerEntity>> {
	private static final ResourceLocation STEVE = new ResourceLocation("minecraft", "textures/entity/steve.png");

	public PlayerRenderer(EntityRendererManager renderManager) {
		this(renderManager, false);
	}

	public PlayerRenderer(EntityRendererManager renderManager, boolean useSmallArms) {
		super(renderManager, new PlayerModel<AbstractClientPlayerEntity>(0.0F, useSmallArms), 0.5F);
	}

	@Override
	public ResourceLocation func_110775_a(AbstractClientPlayerEntity entity) {
		// Always Steve; the game returns each player's own skin.
		return STEVE;
	}
}
