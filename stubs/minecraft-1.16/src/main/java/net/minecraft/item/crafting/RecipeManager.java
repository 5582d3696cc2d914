// Stand-in for Minecraft 1.16.5 / Forge: RecipeManager, the recipes read from the data folders
// (data/<namespace>/recipes/<path>.json, each read by the serializer its "type" names) and the lookup of the recipe
// that an inventory matches. Not the real game.
package net.minecraft.item.crafting;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
	private final Map<ResourceLocation, IRecipe<?>> recipes = new LinkedHashMap<>();

	/** Host: reads the recipes of every data folder in the folders and jars of the class path. */
	public void load(ClassLoader loader) {
		try {
			for (URL url : Collections.list(loader.getResources("data"))) {
				URI uri = url.toURI();
				if ("jar".equals(uri.getScheme())) {
					try (FileSystem jar = FileSystems.newFileSystem(uri, Collections.emptyMap())) {
						read(jar.getPath("/data"));
					}
				} else {
					read(Paths.get(uri));
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new RuntimeException("Could not read the recipes", e);
		}
	}

	private void read(Path data) throws IOException {
		List<Path> files;
		try (Stream<Path> walk = Files.walk(data)) {
			files = walk.filter(f -> f.toString().endsWith(".json")).collect(Collectors.toList());
		}
		for (Path file : files) {
			Path path = data.relativize(file);
			if (path.getNameCount() > 2 && path.getName(1).toString().equals("recipes")) {
				String name = path.subpath(2, path.getNameCount()).toString().replace('\\', '/');
				ResourceLocation id = new ResourceLocation(path.getName(0).toString(), name.substring(0, name.length() - ".json".length()));
				try (Reader reader = Files.newBufferedReader(file)) {
					// Every .json file is read here. The game skips names starting with "_" and
					// recipes whose Forge "conditions" fail, and it logs a bad file and skips it,
					// where this throws and stops the load.
					recipes.put(id, func_215377_a(id, new JsonParser().parse(reader).getAsJsonObject()));
				}
			}
		}
	}

	/** deserializeRecipe: the serializer named by "type" reads it */
	public static IRecipe<?> func_215377_a(ResourceLocation id, JsonObject json) {
		String type = JSONUtils.func_151200_h(json, "type");
		IRecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type));
		if (serializer == null) {
			throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
		}
		return serializer.func_199425_a_(id, json);
	}

	/** getRecipe: the first recipe of the type that the inventory matches */
	@SuppressWarnings("unchecked")
	public <C extends IInventory, T extends IRecipe<C>> Optional<T> func_215371_a(IRecipeType<T> type, C inv, World world) {
		return recipes.values().stream().filter(r -> r.func_222127_g() == type).map(r -> (T) r).filter(r -> r.func_77569_a(inv, world)).findFirst();
	}

	/** getRecipeNonNull: what the matching recipe leaves in the grid, else the grid as it is */
	public <C extends IInventory, T extends IRecipe<C>> NonNullList<ItemStack> func_215369_c(IRecipeType<T> type, C inv, World world) {
		Optional<T> recipe = func_215371_a(type, inv, world);
		if (recipe.isPresent()) {
			return recipe.get().func_179532_b(inv);
		}
		NonNullList<ItemStack> stacks = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
		for (int i = 0; i < stacks.size(); i++) {
			stacks.set(i, inv.func_70301_a(i));
		}
		return stacks;
	}

	/** getRecipes */
	public Collection<IRecipe<?>> func_199510_b() {
		return new ArrayList<>(recipes.values());
	}

	/** deserializeRecipes: the client's recipes, as the server sent them */
	public void func_223389_a(Iterable<IRecipe<?>> received) {
		recipes.clear();
		for (IRecipe<?> recipe : received) {
			recipes.put(recipe.func_199560_c(), recipe);
		}
	}
}
