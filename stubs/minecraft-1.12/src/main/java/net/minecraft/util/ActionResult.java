// Stand-in for Minecraft 1.12.2 / Forge: the outcome of an action and what it gives back. Not the real game.
package net.minecraft.util;

public class ActionResult<T> {
	private final EnumActionResult type;

	public ActionResult(EnumActionResult type, T result) {
		this.type = type;
	}

	public EnumActionResult func_188397_a() {
		return type;
	}
}
