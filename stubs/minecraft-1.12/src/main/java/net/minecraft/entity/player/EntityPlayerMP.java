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

	/** The chat messages sent to this player, in order. */
	public final java.util.List<net.minecraft.util.text.ITextComponent> chat = new java.util.ArrayList<>();

	@Override
	public void func_145747_a(net.minecraft.util.text.ITextComponent message) {
		chat.add(message);
	}

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}

	public void func_189103_N() {
		elytraFlying = false;
	}
}
