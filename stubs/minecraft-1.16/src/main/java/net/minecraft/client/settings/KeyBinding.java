// Stand-in for Minecraft 1.16.5 / Forge: KeyBinding, a named key with its key code and pressed state. Not the real game.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KeyBinding implements Comparable<KeyBinding> {
	private static final List<KeyBinding> ALL = new ArrayList<KeyBinding>();

	private final String keyDescription;
	private final int keyCodeDefault;
	private final String keyCategory;
	private int keyCode;
	private boolean pressed;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category) {
		this.keyDescription = description;
		this.keyCodeDefault = keyCode;
		this.keyCode = keyCode;
		this.keyCategory = category;
		synchronized (ALL) {
			ALL.add(this);
		}
	}

	/** isKeyDown */
	public boolean func_151470_d() {
		return this.pressed;
	}

	/** isPressed: true once per press that has not been handled yet */
	public boolean func_151468_f() {
		if (this.pressTime == 0) {
			return false;
		}
		--this.pressTime;
		return true;
	}

	/** setPressed: a change from up to down counts as one press */
	public void func_225593_a_(boolean pressed) {
		if (pressed && !this.pressed) {
			++this.pressTime;
		}
		this.pressed = pressed;
	}

	/** getKeyDescription */
	public String func_151464_g() {
		return this.keyDescription;
	}

	/** getKeyCategory */
	public String func_151466_e() {
		return this.keyCategory;
	}

	public int getKeyCode() { // host
		return this.keyCode;
	}

	public int getDefaultKeyCode() { // host
		return this.keyCodeDefault;
	}

	public void setKeyCode(int keyCode) { // host
		this.keyCode = keyCode;
	}

	/** Sets the state of every binding on this key code (what the keyboard does for each key event). */
	public static void setKeyBindState(int keyCode, boolean held) { // host
		for (KeyBinding binding : getAll()) {
			if (binding.keyCode == keyCode) {
				binding.func_225593_a_(held);
			}
		}
	}

	/** unPressAllKeys */
	public static void func_74506_a() {
		for (KeyBinding binding : getAll()) {
			binding.pressed = false;
			binding.pressTime = 0;
		}
	}

	public static List<KeyBinding> getAll() { // host
		synchronized (ALL) {
			return Collections.unmodifiableList(new ArrayList<KeyBinding>(ALL));
		}
	}

	@Override
	public int compareTo(KeyBinding other) {
		int byCategory = this.keyCategory.compareTo(other.keyCategory);
		return byCategory != 0 ? byCategory : this.keyDescription.compareTo(other.keyDescription);
	}
}
