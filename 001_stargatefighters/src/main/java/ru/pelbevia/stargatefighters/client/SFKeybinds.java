/*
 * Defines the client keybind, registered during client setup, and listens for raw key input on the
 * Forge bus. When that key is pressed with no screen blocking it, a C2SAction packet with id 0 is
 * sent to the server.
 */
package ru.pelbevia.stargatefighters.client;

import static ru.pelbevia.stargatefighters.StargateFighters.MODID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.lwjgl.glfw.GLFW;

import ru.pelbevia.stargatefighters.client.packets.C2SAction;
import ru.pelbevia.stargatefighters.common.packets.handlers.NetworkHandler;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class SFKeybinds {

	/**
	 * Defaults to G under the mod's key category; players can rebind it, and isActiveAndMatches
	 * checks the current binding.
	 */
	public static KeyBinding genKey = new KeyBinding("key.stargatefighters.ancient_gen", GLFW.GLFW_KEY_G, "key.category.stargatefighters");

	/**
	 * Must run during client setup so the binding appears in the controls menu; the event argument
	 * is not used.
	 */
	public static void register(final FMLClientSetupEvent event) {
		ClientRegistry.registerKeyBinding(genKey);
	}

	@SubscribeEvent
	public static void onKeyPress(InputEvent.KeyInputEvent event) {
    	Minecraft mc = Minecraft.func_71410_x();
    	// Key events are passed on only while mc.field_71441_e is set.
    	if (mc.field_71441_e == null) return;
    	onInput(mc, event.getKey(), event.getAction());
	}

	private static void onInput(Minecraft mc, int key, int action) {
    	// Any non-null mc.field_71462_r also stops the check, so no packet is sent then.
    	if (mc.field_71462_r != null) return;
    	// Only GLFW_PRESS counts; holding G gives GLFW_REPEAT events, which are ignored, so one
    	// press sends exactly one packet. The key code is turned into an input with scan code 0
    	// for the match.
    	if(action == GLFW.GLFW_PRESS && genKey.isActiveAndMatches(InputMappings.func_197954_a(key, 0))) {
			NetworkHandler.sendToServer(new C2SAction(0));
		}
	}
}
