// Stand-in for Minecraft 1.16.5 / Forge: typed JSON field access that fails with a JsonSyntaxException. Not the real game.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class JSONUtils {
	public static boolean func_151204_g(JsonObject json, String key) {
		return json.has(key) && json.get(key).isJsonPrimitive() && json.getAsJsonPrimitive(key).isString();
	}

	public static String func_151206_a(JsonElement el, String name) {
		if (el.isJsonPrimitive()) return el.getAsString();
		throw new JsonSyntaxException("Expected " + name + " to be a string");
	}

	public static String func_151200_h(JsonObject json, String key) {
		if (json.has(key)) return func_151206_a(json.get(key), key);
		throw new JsonSyntaxException("Missing " + key + ", expected to find a string");
	}

	public static String func_151219_a(JsonObject json, String key, String fallback) {
		return json.has(key) ? func_151206_a(json.get(key), key) : fallback;
	}

	public static int func_151203_m(JsonObject json, String key) {
		if (json.has(key) && json.get(key).isJsonPrimitive()) return json.get(key).getAsInt();
		throw new JsonSyntaxException("Missing " + key + ", expected to find an int");
	}

	public static int func_151208_a(JsonObject json, String key, int fallback) {
		return json.has(key) ? json.get(key).getAsInt() : fallback;
	}

	public static boolean func_151212_i(JsonObject json, String key) {
		if (json.has(key) && json.get(key).isJsonPrimitive()) return json.get(key).getAsBoolean();
		throw new JsonSyntaxException("Missing " + key + ", expected to find a boolean");
	}

	public static boolean func_151209_a(JsonObject json, String key, boolean fallback) {
		return json.has(key) ? json.get(key).getAsBoolean() : fallback;
	}

	public static float func_151217_k(JsonObject json, String key) {
		if (json.has(key) && json.get(key).isJsonPrimitive()) return json.get(key).getAsFloat();
		throw new JsonSyntaxException("Missing " + key + ", expected to find a float");
	}

	public static JsonObject func_151210_l(JsonElement el, String name) {
		if (el.isJsonObject()) return el.getAsJsonObject();
		throw new JsonSyntaxException("Expected " + name + " to be a JsonObject");
	}

	public static JsonObject func_152754_s(JsonObject json, String key) {
		if (json.has(key)) return func_151210_l(json.get(key), key);
		throw new JsonSyntaxException("Missing " + key + ", expected to find a JsonObject");
	}

	public static JsonObject func_151218_a(JsonObject json, String key, JsonObject fallback) {
		return json.has(key) ? func_151210_l(json.get(key), key) : fallback;
	}

	public static JsonArray func_151214_t(JsonObject json, String key) {
		if (json.has(key) && json.get(key).isJsonArray()) return json.getAsJsonArray(key);
		throw new JsonSyntaxException("Missing " + key + ", expected to find a JsonArray");
	}
}
