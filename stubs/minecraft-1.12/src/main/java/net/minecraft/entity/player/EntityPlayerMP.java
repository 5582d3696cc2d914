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

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}

	/** Takes over from the player it replaces (after death, or on leaving the End): Forge's PlayerEvent.Clone. */
	public void func_193104_a(EntityPlayerMP that, boolean keepEverything) {
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.Clone(this, that, !keepEverything));
	}

	public void func_189103_N() {
		elytraFlying = false;
	}
}
