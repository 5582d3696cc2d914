// Stand-in for Minecraft 1.16.5 / Forge: LootModifierManager, reads the global loot modifiers from the data folders
// (data/forge/loot_modifiers/global_loot_modifiers.json names them, data/<ns>/loot_modifiers/<path>.json holds each).
// Not the real game.
package net.minecraftforge.common.loot;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class LootModifierManager {
	private final List<IGlobalLootModifier> modifiers = new ArrayList<>();

	/** Reads every global_loot_modifiers.json on the class path; one with "replace": true drops those read before it. */
	public LootModifierManager(ClassLoader loader) {
		// This stub reads class path resources once, at construction, while Forge reads the same
		// files from data packs each time the server's resources reload.
		Set<ResourceLocation> entries = new LinkedHashSet<>();
		try {
			Enumeration<URL> lists = loader.getResources("data/forge/loot_modifiers/global_loot_modifiers.json");
			while (lists.hasMoreElements()) {
				JsonObject list = read(lists.nextElement());
				if (JSONUtils.func_151209_a(list, "replace", false)) {
					entries.clear();
				}
				for (JsonElement entry : list.getAsJsonArray("entries")) {
					entries.add(new ResourceLocation(entry.getAsString()));
				}
			}
			for (ResourceLocation id : entries) {
				URL url = loader.getResource("data/" + id.func_110624_b() + "/loot_modifiers/" + id.func_110623_a() + ".json");
				if (url == null) {
					// Here a missing or unknown modifier aborts all loading, while Forge logs the
					// bad entry and goes on with the rest.
					throw new JsonSyntaxException("No loot modifier file for " + id);
				}
				JsonObject json = read(url);
				GlobalLootModifierSerializer<?> serializer = ForgeRegistries.LOOT_MODIFIER_SERIALIZERS.getValue(new ResourceLocation(JSONUtils.func_151200_h(json, "type")));
				if (serializer == null) {
					throw new JsonSyntaxException("Unknown loot modifier type in " + id);
				}
				JsonArray conditions = json.has("conditions") ? json.getAsJsonArray("conditions") : new JsonArray();
				modifiers.add(serializer.read(id, json, ConditionArrayParser.parse(conditions)));
			}
		} catch (IOException e) {
			throw new RuntimeException("Could not read the loot modifiers", e);
		}
	}

	private static JsonObject read(URL url) throws IOException {
		try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			return new JsonParser().parse(reader).getAsJsonObject();
		}
	}

	public List<IGlobalLootModifier> getAllLootMods() {
		return Collections.unmodifiableList(modifiers);
	}
}
