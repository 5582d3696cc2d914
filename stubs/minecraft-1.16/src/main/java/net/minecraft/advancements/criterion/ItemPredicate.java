// Stand-in for Minecraft 1.16.5 / Forge: ItemPredicate, conditions on an item stack: item id and count range (other
// keys are ignored). Not the real game.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemPredicate {
	public static final ItemPredicate field_192495_a = new ItemPredicate(null, null, null);

	private final ResourceLocation item;
	private final Integer minCount;
	private final Integer maxCount;

	private ItemPredicate(ResourceLocation item, Integer minCount, Integer maxCount) {
		this.item = item;
		this.minCount = minCount;
		this.maxCount = maxCount;
	}

	public boolean func_192493_a(ItemStack stack) {
		if (this == field_192495_a) {
			return true;
		}
		if (item != null && !item.equals(ForgeRegistries.ITEMS.getKey(stack.func_77973_b()))) {
			return false;
		}
		int count = stack.func_190916_E();
		return (minCount == null || count >= minCount) && (maxCount == null || count <= maxCount);
	}

	public static ItemPredicate func_192492_a(JsonElement element) {
		if (element == null || element.isJsonNull()) {
			return field_192495_a;
		}
		if (!element.isJsonObject()) {
			throw new JsonSyntaxException("Expected item to be an object");
		}
		JsonObject json = element.getAsJsonObject();
		// An item id that is not registered is kept as it is, where the game throws a
		// JsonSyntaxException.
		ResourceLocation item = json.has("item") ? new ResourceLocation(json.get("item").getAsString()) : null;
		Integer min = null;
		Integer max = null;
		JsonElement count = json.get("count");
		if (count != null && !count.isJsonNull()) {
			if (count.isJsonPrimitive()) {
				min = count.getAsInt();
				max = min;
			} else {
				JsonObject range = count.getAsJsonObject();
				min = range.has("min") ? range.get("min").getAsInt() : null;
				max = range.has("max") ? range.get("max").getAsInt() : null;
			}
		}
		return new ItemPredicate(item, min, max);
	}

	public JsonElement func_200319_a() {
		if (this == field_192495_a) {
			return JsonNull.INSTANCE;
		}
		JsonObject json = new JsonObject();
		if (item != null) {
			json.addProperty("item", item.toString());
		}
		// An exact count is still written as a min/max object, where the game writes a plain
		// number.
		if (minCount != null || maxCount != null) {
			JsonObject range = new JsonObject();
			if (minCount != null) {
				range.addProperty("min", minCount);
			}
			if (maxCount != null) {
				range.addProperty("max", maxCount);
			}
			json.add("count", range);
		}
		return json;
	}
}
