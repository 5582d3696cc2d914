// Stand-in for Minecraft 1.16.5 / Forge: typed JSON field access that fails with a JsonSyntaxException. Not the real game.
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class JSONUtils {
	public static String func_151206_a(JsonElement el, String name) {
		if (el.isJsonPrimitive()) return el.getAsString();
		throw new JsonSyntaxException("Expected " + name + " to be a string");
	}

	public static String func_151200_h(JsonObject json, String key) {
		if (json.has(key)) return func_151206_a(json.get(key), key);
		throw new JsonSyntaxException("Missing " + key + ", expected to find a string");
	}

	/** getBoolean with a fallback when the key is missing */
	public static boolean func_151209_a(JsonObject json, String key, boolean fallback) {
		// Reads through Gson directly; the game throws JsonSyntaxException for a value that is not
		// a primitive.
		return json.has(key) ? json.get(key).getAsBoolean() : fallback;
	}

	public static JsonObject func_151210_l(JsonElement el, String name) {
		if (el.isJsonObject()) return el.getAsJsonObject();
		throw new JsonSyntaxException("Expected " + name + " to be a JsonObject");
	}

	public static JsonObject func_151218_a(JsonObject json, String key, JsonObject fallback) {
		return json.has(key) ? func_151210_l(json.get(key), key) : fallback;
	}
}
