// Stand-in for Minecraft 1.12.2 / Forge: FML's client side. Not the real game.
package net.minecraftforge.fml.client;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraft.util.IThreadListener;

public class FMLClientHandler {
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();

	public static FMLClientHandler instance() {
		return INSTANCE;
	}

	public IThreadListener getWorldThread(Object netHandler) {
		return FMLCommonHandler.instance().getWorldThread(netHandler);
	}
}
