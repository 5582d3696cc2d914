/*
 * Keeps two static, global recipe lists, one for modificator recipes and one for basic recipes,
 * and fills them in registerRecipes. Each recipe is built and configured, then appended through
 * registerModificatorRecipe or registerBasicRecipe, so list order is registration order. The
 * getters hand out the lists themselves rather than copies, so every reader sees, and can change,
 * the same shared state.
 */
package ru.pelbevia.stargatefighters.recipes;

import java.util.ArrayList;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

import ru.pelbevia.stargatefighters.init.InitItems;

public class SFRecipeManager {

	private static ArrayList<ModificatorRecipe> modificateRecipes = new ArrayList<ModificatorRecipe>();
	private static ArrayList<BasicRecipe> basicRecipes = new ArrayList<BasicRecipe>();

	public static ArrayList<ModificatorRecipe> getModificateRecipes(){
		return modificateRecipes;
	}
	
	public static ArrayList<BasicRecipe> getBasicRecipes(){
		return basicRecipes;
	}

	public static boolean isRegisteredbyJei = false;
	
	/**
	 * Appends without checking for earlier entries, so a second call leaves every recipe in the
	 * lists twice. Each recipe reads the InitItems fields at the moment it is built, so their
	 * values at call time are what the lists keep.
	 */
	public static void registerRecipes() {
		
		ModificatorRecipe trackingModule = new ModificatorRecipe(new ItemStack((InitItems.TRACKING_MODULE)));
		// The empty crystal is the base item of the module recipes, and the last modificator
		// recipe below produces it.
		trackingModule.setItemForModificate(new ItemStack(InitItems.EMPTY_CRYSTAL));
		trackingModule.addIngredient(new ItemStack(InitItems.TRACKER));
		trackingModule.addIngredient(new ItemStack(InitItems.NAQUADAH_SHARD));
		registerModificatorRecipe(trackingModule);;
		
		ModificatorRecipe moduleCoordinate = new ModificatorRecipe(new ItemStack((InitItems.COORDINATE_MODULE)));
		moduleCoordinate.setItemForModificate(new ItemStack(InitItems.EMPTY_CRYSTAL));
		moduleCoordinate.addIngredient(new ItemStack(Items.field_151111_aL));
		moduleCoordinate.addIngredient(new ItemStack(InitItems.CONTROL_MICROPLATE));
		moduleCoordinate.addIngredient(new ItemStack(InitItems.NAQUADAH_SHARD));
		registerModificatorRecipe(moduleCoordinate);

		ModificatorRecipe moduleRedstone = new ModificatorRecipe(new ItemStack((InitItems.REDSTONE_MODULE)));
		moduleRedstone.setItemForModificate(new ItemStack(InitItems.EMPTY_CRYSTAL));
		moduleRedstone.addIngredient(new ItemStack(Items.field_151137_ax));
		moduleRedstone.addIngredient(new ItemStack(InitItems.NAQUADAH_SHARD));
		registerModificatorRecipe(moduleRedstone);

		// The OpenComputers item is looked up only when that mod is loaded, so without it this
		// recipe is left out and the list holds four modificator recipes instead of five.
		if(Loader.isModLoaded("opencomputers")){
			ModificatorRecipe moduleComputers = new ModificatorRecipe(new ItemStack((InitItems.COMPUTER_MODULE)));
			moduleComputers.setItemForModificate(new ItemStack(InitItems.EMPTY_CRYSTAL));
			moduleComputers.addIngredient(new ItemStack(Item.field_150901_e.func_82594_a(new ResourceLocation("opencomputers:tool"))));
			moduleComputers.addIngredient(new ItemStack(InitItems.NAQUADAH_SHARD));
			registerModificatorRecipe(moduleComputers);
		}

		ModificatorRecipe moduleEmpty = new ModificatorRecipe(new ItemStack((InitItems.EMPTY_CRYSTAL)));
		moduleEmpty.setItemForModificate(new ItemStack(InitItems.ATLANTIS_BUTTON));
		// The same ingredient is added four times; each call adds a separate entry, well under the
		// limit of eight.
		moduleEmpty.addIngredient(new ItemStack(Items.field_151128_bU));
		moduleEmpty.addIngredient(new ItemStack(Items.field_151128_bU));
		moduleEmpty.addIngredient(new ItemStack(Items.field_151128_bU));
		moduleEmpty.addIngredient(new ItemStack(Items.field_151128_bU));
		registerModificatorRecipe(moduleEmpty);

		// The only basic recipe turns a SHIELD_CORE_EMPTY stack into a SHIELD_CORE stack on its
		// own background, under the key jei.category.charge; the last four numbers are input X, Y
		// and then output X, Y.
		BasicRecipe shieldCoreCharged = new BasicRecipe(new ItemStack(InitItems.SHIELD_CORE_EMPTY), new ItemStack(InitItems.SHIELD_CORE), new ResourceLocation("stargatefighters", "textures/gui/beaconChargeJEI.png"), "jei.category.charge", 80, 120, 80, 17);
		registerBasicRecipe(shieldCoreCharged);
		

	}
	
	public static void registerModificatorRecipe(ModificatorRecipe recipe) {
		modificateRecipes.add(recipe);
	}
	
	public static void registerBasicRecipe(BasicRecipe recipe) {
		basicRecipes.add(recipe);
	}
	
}
