/*
 * Client-only holder for the mod's key bindings, created and registered with the game by
 * register().
 */
package ru.pelbevia.stargatefighters.main;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class Keybinds {

    /**
     * Stays null until register() has run.
     */
    public static KeyBinding genActivate;
    public static KeyBinding know;

    public static void register()
    {
        // Defaults to the G key, under the mod's own controls category.
        genActivate = new KeyBinding("key.ancient.genActivate", Keyboard.KEY_G, "key.categories.stargatefighters");

        ClientRegistry.registerKeyBinding(genActivate);
    }

}
