// Stand-in for Minecraft 1.16.5 / Forge: INestedGuiEventHandler, passes input on to child listeners. Not the real game.
package net.minecraft.client.gui;

import java.util.List;

import javax.annotation.Nullable;

public interface INestedGuiEventHandler extends IGuiEventListener {
	/** children */
	List<? extends IGuiEventListener> func_231039_at__();

	/** setDragging */
	void func_231037_b__(boolean dragging);

	/** getListener: the focused child */
	@Nullable
	IGuiEventListener func_241217_q_();

	/** setListener */
	void func_231035_a_(@Nullable IGuiEventListener listener);

	@Override
	default boolean func_231044_a_(double mouseX, double mouseY, int button) {
		for (IGuiEventListener listener : func_231039_at__()) {
			if (listener.func_231044_a_(mouseX, mouseY, button)) {
				func_231035_a_(listener);
				if (button == 0) {
					func_231037_b__(true);
				}
				return true;
			}
		}
		return false;
	}

	@Override
	default boolean func_231048_c_(double mouseX, double mouseY, int button) {
		func_231037_b__(false);
		for (IGuiEventListener listener : func_231039_at__()) {
			if (listener.func_231047_b_(mouseX, mouseY)) {
				return listener.func_231048_c_(mouseX, mouseY, button);
			}
		}
		return false;
	}

	@Override
	default boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		IGuiEventListener focused = func_241217_q_();
		return focused != null && focused.func_231046_a_(keyCode, scanCode, modifiers);
	}

	@Override
	default boolean func_231042_a_(char codePoint, int modifiers) {
		IGuiEventListener focused = func_241217_q_();
		return focused != null && focused.func_231042_a_(codePoint, modifiers);
	}

	/** Moves focus to the next (or previous) child that accepts it. */
	@Override
	default boolean func_231049_c__(boolean forward) {
		List<? extends IGuiEventListener> children = func_231039_at__();
		// Returns false here with the focused child still set; Minecraft's version clears it with
		// setListener(null) first.
		if (children.isEmpty()) {
			return false;
		}
		IGuiEventListener focused = func_241217_q_();
		if (focused != null && focused.func_231049_c__(forward)) {
			return true;
		}
		// A focused child not in the list gives -1, so going backward searches nothing;
		// Minecraft's version starts from the end.
		int start = focused == null ? (forward ? -1 : children.size()) : children.indexOf(focused);
		for (int i = forward ? start + 1 : start - 1; i >= 0 && i < children.size(); i = forward ? i + 1 : i - 1) {
			IGuiEventListener next = children.get(i);
			if (next.func_231049_c__(forward)) {
				func_231035_a_(next);
				return true;
			}
		}
		func_231035_a_(null);
		return false;
	}
}
