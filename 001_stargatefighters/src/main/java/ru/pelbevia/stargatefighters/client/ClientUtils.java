/*
 * Adds the personal shield render layer to the client player renderer.
 */
package ru.pelbevia.stargatefighters.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ru.pelbevia.stargatefighters.client.render.layers.PersonalShieldLayer;

@OnlyIn(Dist.CLIENT)
public class ClientUtils {
	/**
	 * Looks up the player renderer stored under the "default" skin key and adds a
	 * PersonalShieldLayer to it; only that renderer gets the layer. The 1.1F model size inflates
	 * the biped boxes so the layer sits just outside the player model.
	 */
	public static void setupEntityRender() {
		PlayerRenderer render = Minecraft.func_71410_x().func_175598_ae().getSkinMap().get("default");
		render.func_177094_a(new PersonalShieldLayer<>(render, new BipedModel<>(1.1F)));
	}
}
