/*
 * Registers the serializer for the tracker clone recipe under stargatefighters:tracker_clone, the
 * id that recipe JSON files name in their type field to use it.
 */
package ru.pelbevia.stargatefighters.core.init;

import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import ru.pelbevia.stargatefighters.common.recipes.TrackerCloneRecipe;

public class SFRecipes {
    public static final DeferredRegister<IRecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(
            ForgeRegistries.RECIPE_SERIALIZERS, "stargatefighters");

    /**
     * The supplier builds one Serializer when the registry fires, and get() returns that instance
     * afterwards.
     */
    public static final RegistryObject<TrackerCloneRecipe.Serializer> TRACKER_RECIPE = RECIPE_SERIALIZERS.register("tracker_clone", TrackerCloneRecipe.Serializer::new);
}
