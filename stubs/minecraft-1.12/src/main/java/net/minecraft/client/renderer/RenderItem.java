// Stand-in for Minecraft 1.12.2 / Forge: draws item stacks (nothing is drawn here). Not the real game.
package net.minecraft.client.renderer;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

/**
 * Both methods are empty, so nothing is drawn, unlike the game.
 */
public class RenderItem {
	public float field_77023_b;

	public void func_180450_b(ItemStack stack, int x, int y) {
	}

	public void func_180453_a(FontRenderer font, ItemStack stack, int x, int y, String text) {
	}
}
