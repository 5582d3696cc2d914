// Stand-in for Minecraft 1.12.2 / Forge: a living entity uses an item (eats, drinks...). Not the real game.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class LivingEntityUseItemEvent extends LivingEvent {
	private final ItemStack item;

	private LivingEntityUseItemEvent(EntityLivingBase entity, ItemStack item) {
		super(entity);
		this.item = item;
	}

	public ItemStack getItem() {
		return item;
	}

	/** The use starts; canceling stops it. */
	public static class Start extends LivingEntityUseItemEvent {
		public Start(EntityLivingBase entity, ItemStack item) {
			super(entity, item);
		}

		@Override
		public boolean isCancelable() {
			return true;
		}
	}
}
