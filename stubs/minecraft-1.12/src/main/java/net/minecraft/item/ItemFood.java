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

	/** Starts eating (food levels are not kept here, so the player may always eat). */
	@Override
	public net.minecraft.util.ActionResult<ItemStack> func_77659_a(net.minecraft.world.World world, net.minecraft.entity.player.EntityPlayer player, net.minecraft.util.EnumHand hand) {
		player.func_184598_c(hand);
		return new net.minecraft.util.ActionResult<>(net.minecraft.util.EnumActionResult.SUCCESS, player.func_184586_b(hand));
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.EAT;
	}
}
