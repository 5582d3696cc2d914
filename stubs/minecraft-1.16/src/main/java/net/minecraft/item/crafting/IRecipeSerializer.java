// Stand-in for Minecraft 1.16.5 / Forge: reads recipes from JSON / packets and writes them to packets. Not the real game.
package net.minecraft.item.crafting;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface IRecipeSerializer<T extends IRecipe<?>> extends IForgeRegistryEntry<IRecipeSerializer<?>> {
	/** read (JSON) */
	T func_199425_a_(ResourceLocation recipeId, JsonObject json);

	/** read (network) */
	@Nullable
	T func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer);

	/** write (network) */
	void func_199427_a_(PacketBuffer buffer, T recipe);
}
