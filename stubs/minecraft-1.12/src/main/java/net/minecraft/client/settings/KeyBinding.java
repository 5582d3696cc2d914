// Stand-in for Minecraft 1.12.2 / Forge: a key binding: its key, and the presses not yet handled. Not the real game.
package net.minecraft.client.settings;

public class KeyBinding {
	private static final java.util.List<KeyBinding> ALL = new java.util.ArrayList<>();
	private final String description;
	private final String category;
	private int keyCode;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
		this.keyCode = keyCode;
		this.category = category;
		ALL.add(this);
	}

	/** The key went down: each binding on that key counts a press. */
	public static void func_74507_a(int keyCode) {
		for (KeyBinding binding : ALL)
			if (binding.keyCode == keyCode)
				binding.pressTime++;
	}

	/** True once for each press not yet handled. */
	public boolean func_151468_f() {
		if (pressTime == 0)
			return false;
		pressTime--;
		return true;
	}
}
