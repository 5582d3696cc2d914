// Stand-in for Minecraft 1.12.2 / Forge: FML's access to the running server and the thread of each side. Not the real game.
package net.minecraftforge.fml.common;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IThreadListener;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	public MinecraftServer server;

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public MinecraftServer getMinecraftServerInstance() {
		return server;
	}

	/** The server's thread for a server-side handler, else the client's. */
	public IThreadListener getWorldThread(Object netHandler) {
		return netHandler instanceof NetHandlerPlayServer ? server : Minecraft.func_71410_x();
	}
}
