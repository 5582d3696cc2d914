// Stand-in for Minecraft 1.16.5 / Forge: registry type; here only its well-known registry keys. Not the real game.
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;

public abstract class Registry<T> {
	public static final RegistryKey<Registry<net.minecraft.world.World>> field_239699_ae_ = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));
	public static final RegistryKey<Registry<net.minecraft.world.Dimension>> field_239700_af_ = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));
}
