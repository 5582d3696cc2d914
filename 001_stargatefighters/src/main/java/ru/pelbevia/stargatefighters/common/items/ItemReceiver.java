/*
 * Defines an item in the SF_TAB group whose tooltip appends a localized receiver label and a
 * distance that SFUtils derives from the stack's receiver level; the world's side flag is passed
 * along, so the shown value may depend on the side.
 */
package ru.pelbevia.stargatefighters.common.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import ru.pelbevia.stargatefighters.core.Groups;
import ru.pelbevia.stargatefighters.core.SFUtils;

public class ItemReceiver extends Item {
	public ItemReceiver() {
		super((new Properties()).func_200916_a(Groups.SF_TAB));
	}
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, world, tooltip, flagIn);
		// Tooltips can be built without a world, and the distance lookup needs its side flag, so
		// nothing is added in that case.
		if(world != null) {
			tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.stargatefighters.receiver") + ": " + SFUtils.getDistanceByReceiverLevel(SFUtils.getReceiverLevelByStack(stack), world.field_72995_K)));
		}
	}
}
