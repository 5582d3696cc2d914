// Stand-in for Minecraft 1.16.5 / Forge: IGuiEventListener, receiver of mouse and key input. Not the real game.
package net.minecraft.client.gui;

public interface IGuiEventListener {
	/** mouseClicked */
	default boolean func_231044_a_(double mouseX, double mouseY, int button) {
		return false;
	}

	/** mouseReleased */
	default boolean func_231048_c_(double mouseX, double mouseY, int button) {
		return false;
	}

	/** keyPressed */
	default boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		return false;
	}

	/** charTyped */
	default boolean func_231042_a_(char codePoint, int modifiers) {
		return false;
	}

	/** changeFocus */
	default boolean func_231049_c__(boolean focus) {
		return false;
	}

	/** isMouseOver */
	default boolean func_231047_b_(double mouseX, double mouseY) {
		return false;
	}
}
