/*
 * Client-only event subscribers: on the Forge bus, the shield list is cleared when the player logs
 * in, and shields are drawn after each world render. The mod bus class holds no handlers.
 */
package ru.pelbevia.stargatefighters.client;

import static ru.pelbevia.stargatefighters.StargateFighters.MODID;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.pelbevia.stargatefighters.client.render.ClientShieldManager;

public class ClientEvents {
    @OnlyIn(Dist.CLIENT)
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ModEventBus {
    }

    @OnlyIn(Dist.CLIENT)
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ForgeEventBus  {
        /**
         * Despite its name, this listens to LoggedInEvent, so shields kept from an earlier session
         * are dropped as a new one starts.
         */
        @SubscribeEvent
        public static void onLeaveWorld(ClientPlayerNetworkEvent.LoggedInEvent event) {
            ClientShieldManager.clearShieldsList();
        }

        @SubscribeEvent
        public static void worldRender(RenderWorldLastEvent event) {
            // The event's matrix stack is passed on so the shields are drawn with the same camera
            // transform as the world.
            ClientShieldManager.renderShields(event.getMatrixStack());
        }
    }
}
