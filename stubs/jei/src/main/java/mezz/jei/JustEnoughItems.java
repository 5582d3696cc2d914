// Stand-in for JEI: the mod itself. It finds the @JEIPlugin classes at preInit and, once every mod is set up (postInit),
// has each register its categories, then its recipes, wrappers, catalysts and blacklist, which it keeps. Not the real mod.
package mezz.jei;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.ingredients.IIngredientBlacklist;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "jei", name = "Just Enough Items")
public class JustEnoughItems implements IModRegistry, IRecipeCategoryRegistration, IJeiHelpers, IGuiHelper, IIngredientBlacklist {
	private final List<IModPlugin> plugins = new ArrayList<>();
	/** The categories by uid, with their recipes, the wrappers made of them, and their catalysts. */
	public final Map<String, IRecipeCategory<?>> categories = new LinkedHashMap<>();
	public final Map<String, List<Object>> recipes = new LinkedHashMap<>();
	public final Map<String, List<IRecipeWrapper>> wrappers = new LinkedHashMap<>();
	public final Map<String, List<Object>> catalysts = new LinkedHashMap<>();
	public final List<Object> blacklist = new ArrayList<>();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) throws ReflectiveOperationException {
		for (ASMDataTable.ASMData data : event.getAsmData().getAll(JEIPlugin.class.getName()))
			plugins.add((IModPlugin) Class.forName(data.getClassName()).getDeclaredConstructor().newInstance());
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		for (IModPlugin plugin : plugins)
			plugin.registerCategories(this);
		for (IModPlugin plugin : plugins)
			plugin.register(this);
		for (String uid : categories.keySet()) {
			System.out.println("JEI category " + uid + " (" + categories.get(uid).getTitle() + "): " + recipes.getOrDefault(uid, new ArrayList<>()).size() + " recipes, "
					+ catalysts.getOrDefault(uid, new ArrayList<>()).size() + " catalysts");
			// Each recipe as its wrapper gives it: inputs -> output.
			for (IRecipeWrapper wrapper : wrappers.getOrDefault(uid, new ArrayList<>())) {
				List<Object> in = new ArrayList<>(), out = new ArrayList<>();
				wrapper.getIngredients(new IIngredients() {
					public <T> void setInput(Class<? extends T> type, T input) { in.add(shown(input)); }
					public <T> void setInputs(Class<? extends T> type, List<T> inputs) { inputs.forEach(i -> in.add(shown(i))); }
					public <T> void setOutput(Class<? extends T> type, T output) { out.add(shown(output)); }
				});
				System.out.println("  " + in + " -> " + out);
			}
		}
		System.out.println("JEI hides " + blacklist.size() + " ingredients");
	}

	/** Host: the game reloads its resources (F3+T): JEI starts over with empty lists and runs every plugin again. */
	public void reload() {
		categories.clear();
		recipes.clear();
		wrappers.clear();
		catalysts.clear();
		blacklist.clear();
		postInit(null);
	}

	/** An ingredient as the start prints it: an item stack by its item's registry name. */
	private static Object shown(Object ingredient) {
		return ingredient instanceof ItemStack ? ((ItemStack) ingredient).func_77973_b().getRegistryName() : ingredient;
	}

	@Override
	public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
		for (IRecipeCategory<?> category : recipeCategories)
			categories.put(category.getUid(), category);
	}

	@Override
	public void addRecipes(Collection<?> list, String uid) {
		recipes.computeIfAbsent(uid, k -> new ArrayList<>()).addAll(list);
	}

	@Override
	public <T> void handleRecipes(Class<T> recipeClass, IRecipeWrapperFactory<T> factory, String uid) {
		for (Object recipe : recipes.getOrDefault(uid, new ArrayList<>()))
			if (recipeClass.isInstance(recipe))
				wrappers.computeIfAbsent(uid, k -> new ArrayList<>()).add(factory.getRecipeWrapper(recipeClass.cast(recipe)));
	}

	@Override
	public void addRecipeCatalyst(Object catalystIngredient, String... uids) {
		for (String uid : uids)
			catalysts.computeIfAbsent(uid, k -> new ArrayList<>()).add(catalystIngredient);
	}

	@Override
	public IJeiHelpers getJeiHelpers() {
		return this;
	}

	@Override
	public IGuiHelper getGuiHelper() {
		return this;
	}

	@Override
	public IIngredientBlacklist getIngredientBlacklist() {
		return this;
	}

	@Override
	public <V> void addIngredientToBlacklist(V ingredient) {
		blacklist.add(ingredient);
	}

	@Override
	public IDrawableStatic createDrawable(ResourceLocation location, int u, int v, int width, int height) {
		return new IDrawableStatic() {
		};
	}
}
