/*
 * A one-per-stack item that records a position and a dimension in its tag when used on a block,
 * and shows both in its tooltip. On any block other than the beamer, it builds a new tag holding
 * "pos" and "dimension". "pos" is the long from func_218275_a of the clicked position's
 * func_177984_a, and "dimension" is the world key as a string. On a beamer it returns PASS and
 * leaves the stack alone.
 */
package ru.pelbevia.stargatefighters.common.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import ru.pelbevia.stargatefighters.core.Groups;
import ru.pelbevia.stargatefighters.core.init.SFBlocks;

public class ItemWaypointContainer extends Item {
    public ItemWaypointContainer() {
        super(new Properties().func_200916_a(Groups.STARGATE_TAB));
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> list, ITooltipFlag flag) {
        super.func_77624_a(stack, world, list, flag);
        // Lines are added only when both keys exist. The stored long is unpacked once per
        // coordinate to print "x y z".
        if(stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("pos") && stack.func_77978_p().func_74764_b("dimension")) {
            list.add(new StringTextComponent(I18n.func_135052_a("tooltip.stargatefighters.container_pos", new Object[0]) + ": "
                    + BlockPos.func_218283_e(stack.func_77978_p().func_74763_f("pos")).func_177958_n() + " "
                    + BlockPos.func_218283_e(stack.func_77978_p().func_74763_f("pos")).func_177956_o() + " "
                    + BlockPos.func_218283_e(stack.func_77978_p().func_74763_f("pos")).func_177952_p()));

            list.add(new StringTextComponent(I18n.func_135052_a("tooltip.stargatefighters.container_dim", new Object[0]) + ": " + stack.func_77978_p().func_74779_i("dimension")));
        }
    }

    @Override
    public int getItemStackLimit(ItemStack stack) {
        return 1;
    }

    @Override
    public ActionResultType onItemUseFirst(ItemStack stack, ItemUseContext context) {
        if(context.func_195991_k().func_180495_p(context.func_195995_a()).func_177230_c().equals(SFBlocks.BEAMER.get()))
            return ActionResultType.PASS;

        // Runs on both sides with no side check; the new tag holds only these two keys, so each
        // use records one waypoint in place of the last.
        CompoundNBT tag = new CompoundNBT();
        tag.func_74772_a("pos", context.func_195995_a().func_177984_a().func_218275_a());
        tag.func_74778_a("dimension", context.func_195991_k().func_234923_W_().func_240901_a_().toString());
        stack.func_77982_d(tag);
        return ActionResultType.SUCCESS;
    }
}
