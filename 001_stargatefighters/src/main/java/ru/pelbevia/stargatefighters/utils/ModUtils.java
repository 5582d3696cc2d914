/*
 * Maps receiver items to a ReceiverLevel and each level to a distance and a divider. A stack that
 * is not a receiver yields null, and both lookups turn null into 0.
 */
package ru.pelbevia.stargatefighters.utils;

import net.minecraft.item.ItemStack;

import ru.pelbevia.stargatefighters.init.SFItems;

public class ModUtils
{
	public static int getDistanceByReceiverLevel(ReceiverLevel level)
	{
		if (level == null) return 0;
		
		switch (level)
		{
		// Example: DIAMOND gives 4706 here and 128 from getDividerByReceiverLevel.
		case GOLD: return 574;
		case EMERALD: return 1150;
		case DIAMOND: return 4706;
		case NETHERITE: return 17918;
		}
		// The switch has no default case; each of the four current levels returns before reaching
		// this line.
		return 0;
	}
	
	public static ReceiverLevel getReceiverLevelByStack(ItemStack stack)
	{
		if (stack.func_77973_b().equals(SFItems.GOLD_RECEIVER.get())) return ReceiverLevel.GOLD;
		if (stack.func_77973_b().equals(SFItems.EMERALD_RECEIVER.get())) return ReceiverLevel.EMERALD;
		if (stack.func_77973_b().equals(SFItems.DIAMOND_RECEIVER.get())) return ReceiverLevel.DIAMOND;
		if (stack.func_77973_b().equals(SFItems.NETHERITE_RECEIVER.get())) return ReceiverLevel.NETHERITE;
		
		return null;
	}
	
	public static int getDividerByReceiverLevel(ReceiverLevel level)
	{
		if (level == null) return 0;
		
		switch (level)
		{
		case GOLD: return 16;
		case EMERALD: return 32;
		case DIAMOND: return 128;
		case NETHERITE: return 512;
		}
		return 0;
	}
}
