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

	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.EAT;
	}
}
