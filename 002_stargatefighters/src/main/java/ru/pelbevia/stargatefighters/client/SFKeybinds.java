/*
 * Defines the client key binding that toggles the personal shield and turns its presses into a
 * packet for the server. The key is registered during client setup. After that, each key input
 * event is checked, and a shield action is sent only when a world is loaded, no screen is open and
 * the binding is down.
 */
package ru.pelbevia.stargatefighters.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.lwjgl.glfw.GLFW;

import ru.pelbevia.stargatefighters.StargateFighters;
import ru.pelbevia.stargatefighters.client.packets.C2SAction;
import ru.pelbevia.stargatefighters.core.enums.SFAction;
import ru.pelbevia.stargatefighters.core.handlers.NetworkHandler;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = StargateFighters.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class SFKeybinds {

    /**
     * Defaults to G and is listed under the mod's own category in the controls menu.
     */
    public static KeyBinding genKey = new KeyBinding("key.stargatefighters.ancient_gen", GLFW.GLFW_KEY_G, "key.category.stargatefighters");

    public static void register(FMLClientSetupEvent event) {
        ClientRegistry.registerKeyBinding(genKey);
    }

    @SubscribeEvent
    public static void onKeyPress(InputEvent.KeyInputEvent event) {
        Minecraft mc = Minecraft.func_71410_x();

        // With no world loaded, for example on the title screen, there is no server to send to.
        if (mc.field_71441_e == null)
            return;

        SFKeybinds.onInput(mc, event.getKey(), event.getAction());
    }

    private static void onInput(Minecraft mc, int key, int action) {
        // Input is ignored while any screen is open, so pressing G in chat or an inventory does
        // not toggle the shield.
        if (mc.field_71462_r != null)
            return;

        // Checks the binding's pressed state rather than the raw key code, so a rebound key still
        // works.
        if (genKey.func_151470_d()) {
            NetworkHandler.sendToServer(new C2SAction(SFAction.ACTIVATE_SHIELD.get()));
        }
    }
}
