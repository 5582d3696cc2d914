/*
 * An item in Groups.STARGATE_TAB whose tooltip gains one line: the translated receiver label, then
 * a distance. SFUtils works out that distance from the receiver level it reads off the stack.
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
        super(new Properties().func_200916_a(Groups.STARGATE_TAB));
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> list, ITooltipFlag flag) {
        super.func_77624_a(stack, world, list, flag);
        // The base tooltip lines are added first, so this line always comes last.
        list.add(new StringTextComponent(I18n.func_135052_a("tooltip.stargatefighters.receiver", new Object[0]) + ": " + SFUtils.getDistanceByReceiverLevel(SFUtils.getReceiverLevelByStack(stack))));
    }
}
