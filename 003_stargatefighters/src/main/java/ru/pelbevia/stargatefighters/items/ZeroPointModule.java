/*
 * Item whose stacks carry an "energy" integer in NBT, created on the first inventory tick and
 * shown in the tooltip. A stack with no tag shows no energy line until that tick has run.
 */
package ru.pelbevia.stargatefighters.items;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;

public class ZeroPointModule extends Item
{
    public ZeroPointModule(String name)
    {
        this.setRegistryName(name);
        this.func_77655_b(name);
        this.func_77637_a(Main.STARGATE_FIGHTERS_TAB);
        InitItems.ITEMS.add(this);
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
    {
        if(stack.func_77978_p()==null)
        {
            NBTTagCompound tag = new NBTTagCompound();
            // nextInt's upper bound is exclusive, so energy falls in 100000..10000000 inclusive,
            // never above the 10000000 shown as the maximum.
            tag.func_74768_a("energy", ThreadLocalRandom.current().nextInt(100000, 10000001));
            stack.func_77982_d(tag);
        }
        
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        
        if(stack.func_77978_p()!=null)
        {
            // A tag without the key adds nothing, so a stack tagged by other code shows no energy
            // line.
            if(stack.func_77978_p().func_74764_b("energy"))
            {
                tooltip.add("Energy: " + stack.func_77978_p().func_74762_e("energy") + "/10000000");
            }
        }

        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        
    }
    
}
