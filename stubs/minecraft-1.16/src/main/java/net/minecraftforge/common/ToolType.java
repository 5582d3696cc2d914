// Stand-in for Minecraft 1.16.5 / Forge: a named kind of harvesting tool. Not the real game.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

public final class ToolType {
	private static final Map<String, ToolType> VALUES = new HashMap<>();

	public static final ToolType PICKAXE = get("pickaxe");

	private final String name;

	private ToolType(String name) {
		this.name = name;
	}

	public static ToolType get(String name) {
		// Unchecked here; Forge allows only [a-z_].
		synchronized (VALUES) {
			ToolType type = VALUES.get(name);
			if (type == null) {
				type = new ToolType(name);
				VALUES.put(name, type);
			}
			return type;
		}
	}

	@Override
	public String toString() {
		return "ToolType[" + name + "]";
	}
}
