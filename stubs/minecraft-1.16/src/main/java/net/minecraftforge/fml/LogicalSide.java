// Stand-in for Minecraft 1.16.5 / Forge: the logical side (client or server logic). Not the real game.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT,
	SERVER;

	public boolean isClient() {
		return this == CLIENT;
	}

	public boolean isServer() {
		return this == SERVER;
	}
}
