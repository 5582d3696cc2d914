// Stand-in for Minecraft 1.16.5 / Forge: the server side of a player: its connection (play handler), server and
// server world, and opening containers. Not the real game.
package net.minecraft.entity.player;

import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	/** connection: set when the player joins through the player list */
	public ServerPlayNetHandler field_71135_a;
	/** server */
	public final MinecraftServer field_71133_b;
	/** currentWindowId */
	private int field_71139_cq;
	private final PlayerAdvancements advancements = new PlayerAdvancements(this);

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, String name) {
		this(server, world, BlockPos.field_177992_a, name);
	}

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, BlockPos spawn, String name) {
		super(world, spawn, 0.0F, name);
		this.field_71133_b = server;
	}

	/** getAdvancements */
	public PlayerAdvancements func_192039_O() {
		return advancements;
	}

	/** getServerWorld */
	public ServerWorld func_71121_q() {
		return (ServerWorld) field_70170_p;
	}

	/** getServer */
	@Override
	public MinecraftServer func_184102_h() {
		return field_71133_b;
	}

	/** getNextWindowId */
	public void func_71117_bO() {
		this.field_71139_cq = field_71139_cq % 100 + 1;
	}

	/** openContainer: asks the provider for a menu with the next window id and makes it the open container */
	@Override
	public OptionalInt func_213829_a(@Nullable INamedContainerProvider provider) {
		if (provider == null) {
			return OptionalInt.empty();
		}
		if (field_71070_bA != null) {
			func_71053_j();
		}
		func_71117_bO();
		Container container = provider.createMenu(field_71139_cq, field_71071_by, this);
		if (container == null) {
			return OptionalInt.empty();
		}
		this.field_71070_bA = container;
		return OptionalInt.of(field_71139_cq);
	}

	/** Host (Forge's NetworkHooks.openGui uses this): the current window id. */
	public int getCurrentWindowId() {
		return field_71139_cq;
	}

	/** teleport within the world */
	@Override
	public void func_70634_a(double x, double y, double z) {
		func_70107_b(x, y, z);
	}

	/** teleport to another world */
	public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
		if (world != field_70170_p) {
			changeDimension(world);
		}
		func_70012_b(x, y, z, yaw, pitch);
	}

	@Override
	public String toString() {
		return "ServerPlayerEntity[" + getNameString() + ", " + super.toString() + "]";
	}
}
