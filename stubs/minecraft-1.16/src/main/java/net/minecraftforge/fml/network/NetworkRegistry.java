// Stand-in for Minecraft 1.16.5 / Forge: NetworkRegistry, creates the named network channels. Not the real game.
package net.minecraftforge.fml.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NetworkRegistry {
	private static final Logger LOGGER = LogManager.getLogger();
	private static final Map<ResourceLocation, SimpleChannel> CHANNELS = new HashMap<>();

	/**
	 * Both sides run in this JVM with the same version, so the version is checked against both predicates once here.
	 * A second channel of the same name replaces the first (logged), as the merged sources hold several copies.
	 */
	public static synchronized SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion,
			Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
		String version = networkProtocolVersion.get();
		if (!clientAcceptedVersions.test(version) || !serverAcceptedVersions.test(version)) {
			LOGGER.error("Channel {} does not accept its own version {}", name, version);
		}
		// Forge throws on a repeated channel name; this stub only logs and replaces.
		if (CHANNELS.containsKey(name)) {
			LOGGER.warn("Network channel {} registered again", name);
		}
		SimpleChannel channel = new SimpleChannel(name, version);
		CHANNELS.put(name, channel);
		return channel;
	}
}
