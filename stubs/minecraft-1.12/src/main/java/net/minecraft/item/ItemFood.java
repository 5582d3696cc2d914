// Stand-in for Minecraft 1.12.2 / Forge: an item that can be eaten. Not the real game.
package net.minecraft.item;

public class ItemFood extends Item {
	private final int healAmount;
	private final float saturation;
	private final boolean wolfFood;

	public ItemFood(int amount, float saturation, boolean isWolfFood) {
		this.healAmount = amount;
		this.saturation = saturation;
		this.wolfFood = isWolfFood;
	}

	public int func_150905_g(ItemStack stack) {
		return healAmount;
	}

	public float func_150906_h(ItemStack stack) {
		return saturation;
	}

	public boolean func_77845_h() {
		return wolfFood;
	}
}
