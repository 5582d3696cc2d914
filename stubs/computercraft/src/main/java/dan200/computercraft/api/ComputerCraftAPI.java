// Stand-in for the ComputerCraft API: the registry of peripheral providers. Not the real mod.
package dan200.computercraft.api;

import dan200.computercraft.api.peripheral.IPeripheralProvider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ComputerCraftAPI {
	private static final List<IPeripheralProvider> PROVIDERS = new ArrayList<>();

	private ComputerCraftAPI() {
	}

	public static void registerPeripheralProvider(IPeripheralProvider provider) {
		if (provider == null) throw new NullPointerException("provider");
		synchronized (PROVIDERS) {
			if (!PROVIDERS.contains(provider)) PROVIDERS.add(provider);
		}
	}

	/** The registered providers, in registration order (host side). */
	public static List<IPeripheralProvider> getPeripheralProviders() {
		synchronized (PROVIDERS) {
			return Collections.unmodifiableList(new ArrayList<>(PROVIDERS));
		}
	}
}
