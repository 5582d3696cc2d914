/*
 * Registers the serializers for the mod's two custom recipe types, the tracker clone and container
 * clone recipes. Recipe files select one of them by id under the stargatefighters namespace.
 */
package ru.pelbevia.stargatefighters.core.init;

import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import ru.pelbevia.stargatefighters.common.recipes.ContainerCloneRecipe;
import ru.pelbevia.stargatefighters.common.recipes.TrackerCloneRecipe;

public class SFRecipes 
{
    public static final DeferredRegister<IRecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "stargatefighters");

    /**
     * Each entry builds the nested Serializer of its recipe class. The id, such as tracker_clone,
     * is the value a recipe file's type field must name.
     */
    public static final RegistryObject<TrackerCloneRecipe.Serializer> TRACKER_RECIPE = RECIPE_SERIALIZERS.register("tracker_clone", TrackerCloneRecipe.Serializer::new);
    public static final RegistryObject<ContainerCloneRecipe.Serializer> CONTAINER_RECIPE = RECIPE_SERIALIZERS.register("container_clone", ContainerCloneRecipe.Serializer::new);
}
