/*
 * Turns a blank tracker into a bound one carrying two random integer IDs, either when used in the
 * air or on a block. Both paths build a fresh tagged stack, give it to the player's inventory or
 * drop it when it does not fit, and use up one blank unless the player is in creative mode. Bound
 * trackers stack to 1 and blanks to 64; the tooltip shows the id, and shows internalID only for
 * advanced tooltips.
 */
package ru.pelbevia.stargatefighters.common.items;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import ru.pelbevia.stargatefighters.core.Groups;
import ru.pelbevia.stargatefighters.core.init.SFItems;

public class ItemTracker extends Item {
	public ItemTracker() {
		super((new Properties()).func_200916_a(Groups.SF_TAB));
	}
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, world, tooltip, flagIn);
		// Nothing is shown unless the tag holds an id; internalID is listed only when the advanced
		// tooltip flag is set and the key exists.
		if(stack.func_77942_o() && stack.func_77978_p().func_74764_b("id")) {
			tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.stargatefighters.tracker.id") + ": " + stack.func_77978_p().func_74762_e("id")));
			if(flagIn.func_194127_a()) {
				if(stack.func_77978_p().func_74764_b("internalID")) {
					tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.stargatefighters.tracker.internal_id") + ": " + stack.func_77978_p().func_74762_e("internalID")).func_240699_a_(TextFormatting.GRAY));
				}
			}
		}
	}
	
	/**
	 * Returns a uniform int from 1 to 100000 inclusive, since the upper bound of nextInt is
	 * exclusive; calls are independent, so id and internalID can coincide and two trackers can
	 * share an id.
	 */
	public static int generateID() {
		return ThreadLocalRandom.current().nextInt(1, 100000 + 1);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack heldItem = playerIn.func_184586_b(handIn);
		
		// An empty stack or an off-hand use returns early with the stack unchanged, so only a
		// blank in the main hand gets bound.
		if(heldItem.func_190926_b())
			return ActionResult.func_226251_d_(heldItem);
		if (handIn != Hand.MAIN_HAND)
			return ActionResult.func_226250_c_(heldItem);
		
		// Only a stack with no tag counts as blank; any tag, even one without id, sends the use to
		// the unchanged result below.
		if(!heldItem.func_77942_o()) {
			ItemStack newTracker = new ItemStack(SFItems.TRACKER.get(), 1);
			CompoundNBT tag = new CompoundNBT();
			tag.func_74768_a("id", generateID());
			tag.func_74768_a("internalID", generateID());
			newTracker.func_77982_d(tag);
			
			// Creative players keep the blank, so each use there yields another tracker with fresh
			// IDs.
			if(!playerIn.func_184812_l_()) {
				heldItem.func_190918_g(1);
			}
			// A copy goes into the inventory; if it does not fit, the new stack itself is dropped
			// at the player.
			if(!playerIn.field_71071_by.func_70441_a(newTracker.func_77946_l())) {
				playerIn.func_71019_a(newTracker, false);
			}        	
			// The new tracker may have taken the emptied hand's slot; the hand keeps what it holds now.
			return ActionResult.func_233538_a_(playerIn.func_184586_b(handIn), worldIn.field_72995_K);
		}
		else {
			return ActionResult.func_226251_d_(heldItem);
		}	

	}
	
	/**
	 * An already tagged stack falls back to the default behavior.
	 */
	@Override
	public ActionResultType onItemUseFirst(ItemStack stack, ItemUseContext context) 
	{
		// Binds only off the client, so the IDs are generated once, on the side that owns the
		// world; the client just answers SUCCESS, so the click is not also used in the air.
		if(!stack.func_77942_o()) {
			if(context.func_195991_k().func_201670_d())
				return ActionResultType.SUCCESS;
			ItemStack newTracker = new ItemStack(SFItems.TRACKER.get(), 1);
			CompoundNBT tag = new CompoundNBT();
			tag.func_74768_a("id", generateID());
			tag.func_74768_a("internalID", generateID());
			newTracker.func_77982_d(tag);
			
			// Same give-or-drop step as the air path, but here the blank is shrunk afterwards by
			// setting its count one lower, again skipped in creative mode.
			if(!context.func_195999_j().field_71071_by.func_70441_a(newTracker.func_77946_l())) {
				context.func_195999_j().func_71019_a(newTracker, false);
			}        	
			if(!context.func_195999_j().func_184812_l_())
				stack.func_190920_e(stack.func_190916_E()-1);
			
			return ActionResultType.SUCCESS;
		}
		else {
			return super.onItemUseFirst(stack, context);
		}
	}
	
	@Override
	public int getItemStackLimit(ItemStack stack) {
		// Any tag, even an empty one, limits the stack to 1, which keeps trackers with different
		// IDs from merging; untagged blanks stack to 64.
		return stack.func_77942_o() ? 1 : 64;
	}
}
