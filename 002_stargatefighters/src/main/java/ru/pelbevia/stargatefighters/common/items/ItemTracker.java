/*
 * A tracker item with two states. A blank stack has no tag and stacks to 64; an assigned tracker
 * carries random "id" and "internalID" integers and stacks to 1. Using a blank on the server
 * creates a new assigned tracker, gives it to the player and, unless func_184812_l_ holds, uses up
 * one blank. The tooltip shows the id, and shows the internal id in gray only when func_194127_a
 * is true for the flag.
 */
package ru.pelbevia.stargatefighters.common.items;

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
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import ru.pelbevia.stargatefighters.core.Groups;
import ru.pelbevia.stargatefighters.core.init.SFItems;

public class ItemTracker extends Item {
    public ItemTracker() {
        super(new Properties().func_200916_a(Groups.STARGATE_TAB));
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> list, ITooltipFlag flag) {
        super.func_77624_a(stack, world, list, flag);
        if(stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("id")) {
            list.add(new StringTextComponent(I18n.func_135052_a("tooltip.stargatefighters.tracker.id", new Object[0]) + ": " + stack.func_77978_p().func_74762_e("id")));
            if(flag.func_194127_a() && stack.func_77978_p().func_74764_b("internalID")) {
                list.add(new StringTextComponent(I18n.func_135052_a("tooltip.stargatefighters.tracker.internal_id", new Object[0]) + ": " + stack.func_77978_p().func_74762_e("internalID")).func_240699_a_(TextFormatting.GRAY));
            }
        }
    }

    public static int generateID() {
        // nextInt excludes its upper bound, so results run from 1 to 100000 inclusive.
        return ThreadLocalRandom.current().nextInt(1, 100000 + 1);
    }

    //Create a new tracker
    @Override
    public ActionResultType onItemUseFirst(ItemStack stack, ItemUseContext context) {
        // Acts only on a stack with no tag and only on the server; otherwise the default runs. A
        // separate stack is created, so a stack of 64 blanks gives one assigned tracker per use.
        if(stack.func_77978_p() == null && !context.func_195991_k().field_72995_K) {
            ItemStack newStack = new ItemStack(SFItems.TRACKER.get(), 1);
            CompoundNBT tag = new CompoundNBT();
            tag.func_74768_a("id", generateID());
            tag.func_74768_a("internalID", generateID());
            newStack.func_77982_d(tag);
            // A copy is offered to the inventory; if func_70441_a returns false, newStack itself
            // goes to func_71019_a.
            if(!context.func_195999_j().field_71071_by.func_70441_a(newStack.func_77946_l()))
                context.func_195999_j().func_71019_a(newStack, false);
            if(!context.func_195999_j().func_184812_l_())
                stack.func_190918_g(1);
            return ActionResultType.SUCCESS;
        }
        return super.onItemUseFirst(stack, context);
    }

    @Override
    public int getItemStackLimit(ItemStack stack) {
        // func_77942_o picks the limit: 1 for tagged trackers, 64 for blanks.
        return stack.func_77942_o() ? 1 : 64;
    }
}
