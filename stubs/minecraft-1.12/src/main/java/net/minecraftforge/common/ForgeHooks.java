// Stand-in for Minecraft 1.12.2 / Forge: Forge's hooks into the game. Not the real game.
package net.minecraftforge.common;

import javax.annotation.Nullable;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.item.ItemTossEvent;

public class ForgeHooks {
	/** A player throws a stack out (it has already left the inventory): it lands in the world unless an ItemTossEvent listener cancels it. */
	@Nullable
	public static EntityItem onPlayerTossEvent(EntityPlayer player, ItemStack item, boolean includeName) {
		// includeName is ignored here; Forge then marks the player as the item's thrower.
		if (item.func_190926_b())
			return null;
		EntityItem thrown = new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u + 1.32, player.field_70161_v, item);
		if (MinecraftForge.EVENT_BUS.post(new ItemTossEvent(thrown, player)))
			return null;
		if (!player.field_70170_p.field_72995_K)
			player.field_70170_p.func_72838_d(thrown);
		return thrown;
	}
}
