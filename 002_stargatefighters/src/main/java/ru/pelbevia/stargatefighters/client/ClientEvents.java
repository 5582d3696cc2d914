/*
 * Client-only Forge event listeners that drive the shield renderer. Shields are drawn after the
 * world each frame, and the shield list is cleared on logout so entries from one world do not
 * carry over into the next. The mod-bus holder has no listeners.
 */
package ru.pelbevia.stargatefighters.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.pelbevia.stargatefighters.StargateFighters;
import ru.pelbevia.stargatefighters.client.render.ShieldManager;

public class ClientEvents {
    @OnlyIn(Dist.CLIENT)
    @Mod.EventBusSubscriber(modid = StargateFighters.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ModEventBus {

    }

    @OnlyIn(Dist.CLIENT)
    @Mod.EventBusSubscriber(modid = StargateFighters.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ForgeEventBus {

        @SubscribeEvent
        public static void onLeaveWorld(ClientPlayerNetworkEvent.LoggedOutEvent event) {
            ShieldManager.clearShieldsList();
        }

        @SubscribeEvent
        public static void worldRender(RenderWorldLastEvent event) {
            // Passes the frame's matrix stack so shields are drawn under the current camera
            // transform.
            ShieldManager.renderShields(event.getMatrixStack());
        }

    }
}
