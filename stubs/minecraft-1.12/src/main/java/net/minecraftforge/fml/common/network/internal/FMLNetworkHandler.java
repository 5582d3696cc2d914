// Stand-in for Minecraft 1.12.2 / Forge: opens a mod's GUI: the container on the server, the container's screen on the client. Not the real game.
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class FMLNetworkHandler {
	private static int windowId;

	public static void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
		// A client-side player gets nothing here, unlike Forge, which on the client opens the
		// handler's screen directly.
		if (handler == null || !(player instanceof EntityPlayerMP))
			return;
		Object container = handler.getServerGuiElement(id, player, world, x, y, z);
		if (!(container instanceof Container))
			return;
		((Container) container).field_75152_c = ++windowId;
		player.field_71070_bA = (Container) container;
		Minecraft mc = Minecraft.func_71410_x();
		Object screen = handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z);
		if (screen instanceof GuiScreen)
			mc.func_147108_a((GuiScreen) screen);
		if (screen instanceof GuiContainer)
			((GuiContainer) screen).field_147002_h.field_75152_c = windowId;
	}
}
