// Stand-in for Minecraft 1.16.5 / Forge: an interaction outcome with a result value. Not the real game.
package net.minecraft.util;

public class ActionResult<T> {
	private final ActionResultType type;
	private final T result;

	public ActionResult(ActionResultType type, T result) {
		this.type = type;
		this.result = result;
	}

	/** getType */
	public ActionResultType func_188397_a() {
		return type;
	}

	/** getResult */
	public T func_188398_b() {
		return result;
	}

	public static <T> ActionResult<T> func_226248_a_(T result) {
		return new ActionResult<T>(ActionResultType.SUCCESS, result);
	}

	public static <T> ActionResult<T> func_226249_b_(T result) {
		return new ActionResult<T>(ActionResultType.CONSUME, result);
	}

	public static <T> ActionResult<T> func_226250_c_(T result) {
		return new ActionResult<T>(ActionResultType.PASS, result);
	}

	public static <T> ActionResult<T> func_226251_d_(T result) {
		return new ActionResult<T>(ActionResultType.FAIL, result);
	}

	public static <T> ActionResult<T> func_233538_a_(T result, boolean isClient) {
		return isClient ? func_226248_a_(result) : func_226249_b_(result);
	}
}
