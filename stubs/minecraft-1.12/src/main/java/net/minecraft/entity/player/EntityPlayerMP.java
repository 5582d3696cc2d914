// Stand-in for Minecraft 1.12.2 / Forge: the server's player: its connection and advancements. Not the real game.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	public NetHandlerPlayServer field_71135_a;
	public final net.minecraft.server.management.PlayerInteractionManager field_71134_c = new net.minecraft.server.management.PlayerInteractionManager(this);
	private final PlayerAdvancements advancements = new PlayerAdvancements();
	private boolean elytraFlying;

	public EntityPlayerMP(World world) {
		super(world);
	}

	/** The client closed the screen: the open container is closed on the server. */
	public void func_71128_l() {
		if (field_71070_bA != null)
			field_71070_bA.func_75134_a(this);
		field_71071_by.func_70437_b(net.minecraft.item.ItemStack.field_190927_a);
		func_71053_j();
	}

	/** The chat messages sent to this player, in order. */
	public final java.util.List<net.minecraft.util.text.ITextComponent> chat = new java.util.ArrayList<>();

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}

	/** Takes over from the player it replaces (after death, or on leaving the End): Forge's PlayerEvent.Clone. */
	public void func_193104_a(EntityPlayerMP that, boolean keepEverything) {
		// Nothing is copied from the old player first, unlike the game, which copies inventory and
		// experience.
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.Clone(this, that, !keepEverything));
	}

	/** A chat message: it is kept, and printed in the chat of this player's client (only the first player has one here). */
	@Override
	public void func_145747_a(net.minecraft.util.text.ITextComponent message) {
		chat.add(message);
		if (this == net.minecraft.client.entity.EntityPlayerSP.serverPlayer())
			net.minecraft.client.Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146227_a(message);
	}

	public void func_189103_N() {
		elytraFlying = false;
	}
}
