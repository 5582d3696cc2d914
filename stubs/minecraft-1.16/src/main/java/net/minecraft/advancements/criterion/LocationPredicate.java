// Stand-in for Minecraft 1.16.5 / Forge: LocationPredicate, conditions on a place: x / y / z ranges and the dimension
// (other keys are ignored). Not the real game.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;

public class LocationPredicate {
	public static final LocationPredicate field_193455_a = new LocationPredicate(new Double[6], null);

	/** min x, max x, min y, max y, min z, max z; null means unbounded. */
	private final Double[] bounds;
	private final ResourceLocation dimension;

	private LocationPredicate(Double[] bounds, ResourceLocation dimension) {
		this.bounds = bounds;
		this.dimension = dimension;
	}

	public boolean func_193452_a(ServerWorld world, double x, double y, double z) {
		if (this == field_193455_a) {
			return true;
		}
		if (!inRange(x, 0) || !inRange(y, 2) || !inRange(z, 4)) {
			return false;
		}
		return dimension == null || (world != null && dimension.equals(world.func_234923_W_().func_240901_a_()));
	}

	private boolean inRange(double value, int i) {
		return (bounds[i] == null || value >= bounds[i]) && (bounds[i + 1] == null || value <= bounds[i + 1]);
	}

	public JsonElement func_204009_a() {
		if (this == field_193455_a) {
			return JsonNull.INSTANCE;
		}
		JsonObject json = new JsonObject();
		JsonObject position = new JsonObject();
		String[] axes = { "x", "y", "z" };
		for (int a = 0; a < 3; a++) {
			Double min = bounds[a * 2];
			Double max = bounds[a * 2 + 1];
			if (min == null && max == null) {
				continue;
			}
			if (min != null && min.equals(max)) {
				position.addProperty(axes[a], min);
			} else {
				JsonObject range = new JsonObject();
				if (min != null) {
					range.addProperty("min", min);
				}
				if (max != null) {
					range.addProperty("max", max);
				}
				position.add(axes[a], range);
			}
		}
		if (position.size() > 0) {
			json.add("position", position);
		}
		if (dimension != null) {
			json.addProperty("dimension", dimension.toString());
		}
		return json;
	}

	public static LocationPredicate func_193454_a(JsonElement element) {
		if (element == null || element.isJsonNull()) {
			return field_193455_a;
		}
		if (!element.isJsonObject()) {
			throw new JsonSyntaxException("Expected location to be an object");
		}
		JsonObject json = element.getAsJsonObject();
		// Bounds are read and kept as doubles, where the game reads them into float bounds.
		Double[] bounds = new Double[6];
		if (json.has("position")) {
			JsonObject position = json.getAsJsonObject("position");
			String[] axes = { "x", "y", "z" };
			for (int a = 0; a < 3; a++) {
				JsonElement range = position.get(axes[a]);
				if (range == null || range.isJsonNull()) {
					continue;
				}
				if (range.isJsonPrimitive()) {
					bounds[a * 2] = range.getAsDouble();
					bounds[a * 2 + 1] = range.getAsDouble();
				} else {
					JsonObject r = range.getAsJsonObject();
					bounds[a * 2] = r.has("min") ? r.get("min").getAsDouble() : null;
					bounds[a * 2 + 1] = r.has("max") ? r.get("max").getAsDouble() : null;
				}
			}
		}
		ResourceLocation dimension = json.has("dimension") ? new ResourceLocation(json.get("dimension").getAsString()) : null;
		return new LocationPredicate(bounds, dimension);
	}
}
