/*
 * Adds the personal shield render layer to every player renderer.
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
    public static void setupEntityRender() {
        // The skin map holds one renderer per player model variant, so each one gets its own
        // layer. The biped model built with 1.1 is inflated slightly beyond the player body.
        for(PlayerRenderer render : Minecraft.func_71410_x().func_175598_ae().getSkinMap().values()) {
            //noinspection unchecked,rawtypes
            render.func_177094_a(new PersonalShieldLayer(render, new BipedModel(1.1F)));
        }
    }
}
