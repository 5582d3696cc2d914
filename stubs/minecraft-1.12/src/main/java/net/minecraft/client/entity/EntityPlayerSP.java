// Stand-in for Minecraft 1.12.2 / Forge: the client's own player. Not the real game.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
	public EntityPlayerSP(World world) {
		super(world);
	}

	/** Host: the server's player that the client plays as (the first player: only it has a client here). */
	public static net.minecraft.entity.player.EntityPlayerMP serverPlayer() {
		return net.minecraftforge.fml.common.FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v().get(0);
	}

	/** The drop key: the server's player throws the stack out. */
	@Override
	public net.minecraft.entity.item.EntityItem func_71040_bB(boolean dropAll) {
		serverPlayer().func_71040_bB(dropAll);
		return null;
	}

	/** Host: closes the open screen, and its container on the server too. */
	@Override
	public void func_71053_j() {
		serverPlayer().func_71128_l();
		field_71071_by.func_70437_b(net.minecraft.item.ItemStack.field_190927_a);
		super.func_71053_j();
		net.minecraft.client.Minecraft.func_71410_x().func_147108_a(null);
	}
}
