// Stand-in for Minecraft 1.16.5 / Forge: an item frame hanging on a block, holding one item. Not the real game.
package net.minecraft.entity.item;

import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public class ItemFrameEntity extends HangingEntity {
	private ItemStack displayed = ItemStack.field_190927_a;

	public ItemFrameEntity(EntityType<? extends ItemFrameEntity> type, World world) {
		super(type, world);
	}

	@Override
	protected void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		// ItemRotation and Facing are not saved here, unlike the game.
		if (!displayed.func_190926_b()) {
			compound.func_218657_a("Item", displayed.func_77955_b(new CompoundNBT()));
		}
	}

	@Override
	protected void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		displayed = ItemStack.func_199557_a(compound.func_74775_l("Item"));
	}
}
