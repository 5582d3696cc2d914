// Stand-in for Minecraft 1.16.5 / Forge: a dimension entry; here only its registry keys. Not the real game.
package net.minecraft.world;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public final class Dimension {
	/** THE_NETHER */
	public static final RegistryKey<Dimension> field_236054_c_ = RegistryKey.func_240903_a_(Registry.field_239700_af_, new ResourceLocation("the_nether"));
}
