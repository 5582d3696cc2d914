/*
 * Item that gains an identity on first use and can pass it on to a blank tracker. Using a tracker
 * with no tag writes a random "id" from 1 to 100000000 and an "externalID" from 1 to 100000. A
 * later server-side main-hand use, with an untagged tracker in the off hand, gives that tracker
 * this tag with a freshly drawn externalID, so the two share an "id" but carry different external
 * ids. The tooltip shows the "id" once one is present.
 */
package ru.pelbevia.stargatefighters.items;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import ru.pelbevia.stargatefighters.init.SFItems;
import ru.pelbevia.stargatefighters.utils.Groups;

public class ItemTracker extends Item 
{
	public ItemTracker() {
		super(new Item.Properties().func_200916_a(Groups.STARGATE_TAB));
	}
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) 
	{
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		// Adds nothing for an untagged tracker, or for a tag that lacks "id".
		if(stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("id"))
			tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.stargatefighters.tracker") + ": " + stack.func_77978_p().func_74762_e("id")));
	}
	
	@Override
	public ActionResultType onItemUseFirst(ItemStack stack, ItemUseContext context) 
	{
		// First use gives the tracker a random id and external id
		if(stack.func_77978_p() == null)
		{
			CompoundNBT tag = new CompoundNBT();
			// nextInt excludes its upper bound, so adding 1 makes 100000000 itself reachable; the
			// range is 1 to 100000000 inclusive.
			tag.func_74768_a("id", ThreadLocalRandom.current().nextInt(1, 100000000 + 1));
			// Drawn the same way, giving 1 to 100000 inclusive.
			tag.func_74768_a("externalID", ThreadLocalRandom.current().nextInt(1, 100000 + 1));
			stack.func_77982_d(tag);
			return ActionResultType.SUCCESS;
		}
		else if(!context.func_195991_k().field_72995_K && context.func_221531_n() == Hand.MAIN_HAND && context.func_195999_j().func_184592_cb().func_77973_b().equals(SFItems.TRACKER.get()))
		{
			// Copies this tracker's data onto an untagged tracker in the off hand, with a new external id
			if(!context.func_195999_j().func_184592_cb().func_77942_o())
			{
				CompoundNBT tag = stack.func_77978_p().func_74737_b();
				tag.func_82580_o("externalID");
				// The off-hand tracker receives the tag built from this one with externalID
				// redrawn in 1 to 100000, so the "id" entry carries over unchanged.
				tag.func_74768_a("externalID", ThreadLocalRandom.current().nextInt(1, 100000 + 1));
				context.func_195999_j().func_184592_cb().func_77982_d(tag);
			}
		}
		// After a copy, or when any condition fails, the method returns the default result rather
		// than SUCCESS.
		return super.onItemUseFirst(stack, context);
	}
}
