// Stand-in for Minecraft 1.12.2 / Forge: FML's list of loaded mods. Not the real game.
package net.minecraftforge.fml.common;

import java.util.HashSet;
import java.util.Set;

public class Loader {
	/** The ids of the loaded mods. */
	public static final Set<String> MODS = new HashSet<>();
	/** The mod whose code is running now (it owns the registry names it makes), or null. */
	public static String activeModId;

	public static boolean isModLoaded(String modid) {
		return MODS.contains(modid);
	}
}
