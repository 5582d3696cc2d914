// Stand-in for Minecraft 1.16.5 / Forge: the server side of a player: its connection (play handler), server and
// server world, and opening containers. Not the real game.
package net.minecraft.entity.player;

import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.IContainerListener;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.network.play.server.SSetSlotPacket;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkHooks;

public class ServerPlayerEntity extends PlayerEntity implements IContainerListener {
	/** connection: set when the player joins through the player list */
	public ServerPlayNetHandler field_71135_a;
	/** interactionManager */
	public final PlayerInteractionManager field_71134_c;
	/** currentWindowId */
	private int field_71139_cq;
	private final PlayerAdvancements advancements = new PlayerAdvancements(this);

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, BlockPos spawn, String name) {
		super(world, spawn, 0.0F, name);
		this.field_71134_c = new PlayerInteractionManager(world);
		field_71134_c.field_73090_b = this;
	}

	/** tick: the open container's changed slots go to the client */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_71070_bA != null) {
			field_71070_bA.func_75142_b();
		}
	}

	/** sendSlotContents */
	@Override
	public void func_71111_a(Container container, int slotIndex, ItemStack stack) {
		if (field_71135_a != null) {
			field_71135_a.func_147359_a(new SSetSlotPacket(container.field_75152_c, slotIndex, stack));
		}
	}

	/** getAdvancements */
	public PlayerAdvancements func_192039_O() {
		return advancements;
	}

	/** getServerWorld */
	public ServerWorld func_71121_q() {
		return (ServerWorld) field_70170_p;
	}

	/** getNextWindowId */
	public void func_71117_bO() {
		this.field_71139_cq = field_71139_cq % 100 + 1;
	}

	/** openContainer: as Forge's openGui, with no extra data for the client */
	@Override
	public OptionalInt func_213829_a(@Nullable INamedContainerProvider provider) {
		if (provider == null) {
			return OptionalInt.empty();
		}
		NetworkHooks.openGui(this, provider, buf -> {
		});
		return field_71070_bA == null ? OptionalInt.empty() : OptionalInt.of(field_71139_cq);
	}

	/** Host (Forge's NetworkHooks.openGui uses this): the current window id. */
	public int getCurrentWindowId() {
		return field_71139_cq;
	}

	/** teleport within the world */
	@Override
	public void func_70634_a(double x, double y, double z) {
		// Only moves the entity in this stub; the game also sends the new position to the client
		// through the connection.
		func_70107_b(x, y, z);
	}

	@Override
	public String toString() {
		return "ServerPlayerEntity[" + getNameString() + ", " + super.toString() + "]";
	}
}
