/*
 * Item whose tooltip shows a distance derived from the stack. ModUtils maps the stack to a
 * receiver level and then maps that level to a distance, and the result follows a translated
 * label. All four receiver registrations share this class.
 */
package ru.pelbevia.stargatefighters.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import ru.pelbevia.stargatefighters.utils.Groups;
import ru.pelbevia.stargatefighters.utils.ModUtils;

public class ItemReceiver extends Item 
{
	public ItemReceiver() 
	{
		super(new Item.Properties().func_200916_a(Groups.STARGATE_TAB));
	}
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) 
	{
		// The base tooltip lines come first, and the receiver line is appended after them.
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		// The line reads as the translated "tooltip.stargatefighters.receiver" text, then ": ",
		// then the distance value.
		tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.stargatefighters.receiver") + ": " + ModUtils.getDistanceByReceiverLevel(ModUtils.getReceiverLevelByStack(stack))));
	}

}
