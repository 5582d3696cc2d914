// Stand-in for Minecraft 1.12.2 / Forge: an item that can be eaten. Not the real game.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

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

	public int func_150905_g(ItemStack stack) {
		return healAmount;
	}

	public float func_150906_h(ItemStack stack) {
		return saturation;
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		return 32;
	}

	/** A hungry player starts eating. */
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		// Always false here; the game passes the item's always-edible flag.
		if (!player.func_71043_e(false))
			return new ActionResult<>(EnumActionResult.FAIL, stack);
		player.func_184598_c(hand);
		return new ActionResult<>(EnumActionResult.SUCCESS, stack);
	}

	/** Eaten: the player gets the food and saturation, and one is used up. */
	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) {
		if (entity instanceof EntityPlayer)
			((EntityPlayer) entity).func_71024_bL().func_151686_a(this, stack);
		stack.func_190918_g(1);
		return stack;
	}
}
