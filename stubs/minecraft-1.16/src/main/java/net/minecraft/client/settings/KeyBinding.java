// Stand-in for Minecraft 1.16.5 / Forge: KeyBinding, a named key with its key code and pressed state. Not the real game.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.util.InputMappings;

public class KeyBinding implements Comparable<KeyBinding> {
	private static final List<KeyBinding> ALL = new ArrayList<KeyBinding>();

	private final String keyDescription;
	private final String keyCategory;
	private final int keyCode;
	private boolean pressed;

	public KeyBinding(String description, int keyCode, String category) {
		this.keyDescription = description;
		this.keyCategory = category;
		this.keyCode = keyCode;
		synchronized (ALL) {
			ALL.add(this);
		}
	}

	/** setKeyBindState: every binding of the key (a GLFW key code) is pressed or released */
	public static void func_197980_a(int key, boolean held) {
		synchronized (ALL) {
			for (KeyBinding binding : ALL) {
				if (binding.keyCode == key) {
					binding.pressed = held;
				}
			}
		}
	}

	/** isKeyDown */
	public boolean func_151470_d() {
		return this.pressed;
	}

	/** Forge: whether the input is this binding's key */
	public boolean isActiveAndMatches(InputMappings.Input input) {
		// Forge also checks the conflict context and modifier key; this stub ignores both.
		return input.func_197937_c() == this.keyCode;
	}

	@Override
	public int compareTo(KeyBinding other) {
		int byCategory = this.keyCategory.compareTo(other.keyCategory);
		return byCategory != 0 ? byCategory : this.keyDescription.compareTo(other.keyDescription);
	}
}
