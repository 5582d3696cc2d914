// Stand-in for Minecraft 1.12.2 / Forge: FML's channels and GUI handlers. Not the real game.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
	INSTANCE;

	public final Map<String, SimpleNetworkWrapper> channels = new HashMap<>();
	public final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();

	public SimpleNetworkWrapper newSimpleChannel(String name) {
		if (channels.containsKey(name))
			throw new IllegalStateException("Channel " + name + " is already registered");
		SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
		channels.put(name, channel);
		return channel;
	}

	/**
	 * Keyed by the object given, unchecked; Forge looks up the mod's container and fails without
	 * one.
	 */
	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	/** The players near a point of a dimension. */
	public static class TargetPoint {
		public final double x, y, z, range;
		public final int dimension;

		public TargetPoint(int dimension, double x, double y, double z, double range) {
			this.dimension = dimension;
			this.x = x;
			this.y = y;
			this.z = z;
			this.range = range;
		}
	}
}
