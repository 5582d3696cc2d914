/*
 * Client-only Forge event hooks for ShieldManager. Its shield list is emptied when the local
 * player logs out, and its shields are drawn on each world render pass after the world itself.
 */
package ru.pelbevia.stargatefighters.utils;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.pelbevia.stargatefighters.render.ShieldManager;

public class ClientEvents {
    @OnlyIn(Dist.CLIENT)
    @Mod.EventBusSubscriber(modid = "stargatefighters", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ForgeEventBus {
        @SubscribeEvent
        public static void onLeaveWorld(ClientPlayerNetworkEvent.LoggedOutEvent event) {
            ShieldManager.clearShieldsList();
        }
        @SubscribeEvent
        public static void worldRender(RenderWorldLastEvent event)
        {
            // Passes the event's matrix stack so the shields are drawn with the world pass's
            // current transforms.
            ShieldManager.renderShields(event.getMatrixStack());
        }
    }
}
