// Stand-in for the ComputerCraft API: the registry of peripheral providers. Not the real mod.
package dan200.computercraft.api;

import dan200.computercraft.api.peripheral.IPeripheral;
import dan200.computercraft.api.peripheral.IPeripheralProvider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.LazyOptional;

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

	/** Asks the providers in turn for a peripheral at this position and side; null if none gives one (host side). */
	public static IPeripheral getPeripheral(World world, BlockPos pos, Direction side) {
		for (IPeripheralProvider provider : getPeripheralProviders()) {
			LazyOptional<IPeripheral> found = provider.getPeripheral(world, pos, side);
			if (found != null && found.isPresent()) {
				IPeripheral peripheral = found.orElse(null);
				if (peripheral != null) return peripheral;
			}
		}
		return null;
	}

	/** Forgets every provider (host side, e.g. between runs). */
	public static void clearPeripheralProviders() {
		synchronized (PROVIDERS) {
			PROVIDERS.clear();
		}
	}
}
