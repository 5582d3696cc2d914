// Stand-in for Minecraft 1.16.5 / Forge: knows the running server (set while a MinecraftServer runs). Not the real game.
package net.minecraftforge.fml.server;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
	@Nullable
	private static volatile MinecraftServer currentServer;

	private ServerLifecycleHooks() {
	}

	/** The running server, or null when none runs. */
	@Nullable
	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}

	/** Called as a server starts. */
	public static boolean handleServerAboutToStart(MinecraftServer server) {
		// Only records the server; Forge also fires events.
		currentServer = server;
		return true;
	}

	/** Called once a server stopped. */
	public static void handleServerStopped(MinecraftServer server) {
		if (currentServer == server) {
			currentServer = null;
		}
	}
}
