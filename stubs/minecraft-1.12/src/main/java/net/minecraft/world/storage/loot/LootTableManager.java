// Stand-in for Minecraft 1.12.2 / Forge: the server's loot tables, each loaded once when first asked for from
// assets/<namespace>/loot_tables/<path>.json on the class path (pools with a name, rolls, and item entries), then handed
// to LootTableLoadEvent. The game's own tables are not shipped: they load empty. Not the real game.
package net.minecraft.world.storage.loot;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Unlike the game, every entry is read as a single item: entry "type", "functions", "conditions"
 * and "quality" are ignored, and so are the pool's "conditions" and "bonus_rolls" (its bonus rolls
 * are fixed at 0).
 */
public class LootTableManager {
	private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

	public LootTable func_186521_a(ResourceLocation name) {
		LootTable table = tables.get(name);
		if (table == null) {
			table = load(name);
			MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(name, table));
			tables.put(name, table);
		}
		return table;
	}

	private static LootTable load(ResourceLocation name) {
		LootTable table = new LootTable();
		InputStream in = LootTableManager.class.getResourceAsStream("/assets/" + name.func_110624_b() + "/loot_tables/" + name.func_110623_a() + ".json");
		if (in == null)
			return table;
		JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		for (JsonElement p : json.getAsJsonArray("pools")) {
			JsonObject pool = p.getAsJsonObject();
			List<LootEntry> entries = new ArrayList<>();
			for (JsonElement e : pool.getAsJsonArray("entries")) {
				JsonObject entry = e.getAsJsonObject();
				String item = entry.get("name").getAsString();
				int weight = entry.has("weight") ? entry.get("weight").getAsInt() : 1;
				entries.add(new LootEntryItem(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item)), weight, 0, new LootCondition[0], item));
			}
			table.addPool(new LootPool(entries.toArray(new LootEntry[0]), new LootCondition[0], range(pool.get("rolls")), new RandomValueRange(0), pool.get("name").getAsString()));
		}
		return table;
	}

	private static RandomValueRange range(JsonElement json) {
		if (json.isJsonPrimitive())
			return new RandomValueRange(json.getAsFloat());
		return new RandomValueRange(json.getAsJsonObject().get("min").getAsFloat(), json.getAsJsonObject().get("max").getAsFloat());
	}
}
