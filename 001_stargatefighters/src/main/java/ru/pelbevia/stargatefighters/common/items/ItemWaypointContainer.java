/*
 * Records a location on the item: using it on any block other than the beamer stores the position
 * above the clicked block and the world's dimension key in the stack's tag, replacing earlier
 * values. The tooltip unpacks that position into x, y and z and prints the dimension string, but
 * only when both keys exist. Each container stacks to 1.
 */
package ru.pelbevia.stargatefighters.common.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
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
		super((new Properties()).func_200916_a(Groups.SF_TAB));
	}
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, world, tooltip, flagIn);
		// Both keys must exist; the stored long is unpacked three times, once per coordinate, and
		// gives the same position each time.
		if(stack.func_77942_o() && stack.func_77978_p().func_74764_b("pos") && stack.func_77978_p().func_74764_b("dimension")) {
			tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.stargatefighters.container_pos") + ": " + BlockPos.func_218283_e(stack.func_77978_p().func_74763_f("pos")).func_177958_n() + " " + BlockPos.func_218283_e(stack.func_77978_p().func_74763_f("pos")).func_177956_o() + " " + BlockPos.func_218283_e(stack.func_77978_p().func_74763_f("pos")).func_177952_p()));
			tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.stargatefighters.container_dim") + ": " + stack.func_77978_p().func_74779_i("dimension")));
		}
	}
	
	@Override
	public int getItemStackLimit(ItemStack stack) {
		return 1;
	}
	
	@Override
	public ActionResultType onItemUseFirst(ItemStack stack, ItemUseContext context) {
		BlockState state = context.func_195991_k().func_180495_p(context.func_195995_a());  
		// Clicking a beamer returns PASS without touching the tag, so the normal use handling goes
		// on.
		if(state.func_177230_c().equals(SFBlocks.BEAMER.get())) 
			return ActionResultType.PASS;
			
		// Reusing the existing tag keeps any other keys; pos is packed into a single long, so
		// clicking the block at 10, 64, -5 stores the long for 10, 65, -5.
		CompoundNBT tag = stack.func_77942_o() ? stack.func_77978_p() : new CompoundNBT();
		
		//Adding position
		tag.func_74772_a("pos", context.func_195995_a().func_177984_a().func_218275_a());
		//Adding dimension
		tag.func_74778_a("dimension", context.func_195991_k().func_234923_W_().func_240901_a_().toString());
		stack.func_77982_d(tag);
		
		// SUCCESS is returned on both sides, and each side writes the same values into its own
		// stack.
		return ActionResultType.SUCCESS;
	}
}
