// Stand-in for Minecraft 1.16.5 / Forge: FocusableGui, keeps the focused child and the dragging flag. Not the real game.
package net.minecraft.client.gui;

import javax.annotation.Nullable;

public abstract class FocusableGui extends AbstractGui implements INestedGuiEventHandler {
	@Nullable
	private IGuiEventListener listener;

	/**
	 * Drops the flag, unlike the game.
	 */
	@Override
	public final void func_231037_b__(boolean dragging) {
	}

	@Nullable
	@Override
	public IGuiEventListener func_241217_q_() {
		return listener;
	}

	@Override
	public void func_231035_a_(@Nullable IGuiEventListener listener) {
		this.listener = listener;
	}
}
