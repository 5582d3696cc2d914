// Stand-in for Minecraft 1.16.5 / Forge: ServerPlayNetHandler, a player's play connection on the server side. Not the real game.
package net.minecraft.network.play;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.client.CClickWindowPacket;
import net.minecraft.network.play.client.CCloseWindowPacket;
import net.minecraft.network.play.client.CEntityActionPacket;
import net.minecraft.network.play.client.CPlayerDiggingPacket;
import net.minecraft.network.play.client.CPlayerPacket;
import net.minecraft.network.play.client.CPlayerTryUseItemOnBlockPacket;
import net.minecraft.network.play.client.CPlayerTryUseItemPacket;
import net.minecraft.network.play.client.CUseEntityPacket;
import net.minecraft.network.play.server.SSetSlotPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;

/**
 * Handlers run on the caller's thread; the game first moves each packet onto the server thread.
 */
public class ServerPlayNetHandler implements INetHandler {
	public final NetworkManager field_147371_a;
	public ServerPlayerEntity field_147369_b;

	public ServerPlayNetHandler(MinecraftServer server, NetworkManager networkManager, ServerPlayerEntity player) {
		this.field_147371_a = networkManager;
		this.field_147369_b = player;
		networkManager.func_150719_a(this);
		player.field_71135_a = this;
	}

	@Override
	public NetworkManager func_147298_b() {
		return field_147371_a;
	}

	public NetworkManager func_147362_b() {
		return field_147371_a;
	}

	/** Sends a packet to this player's client. */
	public void func_147359_a(IPacket<?> packet) {
		field_147371_a.func_179290_a(packet);
	}

	/** processTryUseItemOnBlock: the player right-clicked a face of a block (server side of the click) */
	public void func_184337_a(CPlayerTryUseItemOnBlockPacket packet) {
		ServerWorld world = field_147369_b.func_71121_q();
		// No reach, height or world-border checks and no block updates sent back, unlike the game.
		field_147369_b.field_71134_c.func_219441_a(field_147369_b, world, field_147369_b.func_184586_b(packet.func_187022_c()), packet.func_187022_c(), packet.func_218794_c());
	}

	/** processTryUseItem: the player used the held item in the air */
	public void func_147346_a(CPlayerTryUseItemPacket packet) {
		ServerWorld world = field_147369_b.func_71121_q();
		field_147369_b.field_71134_c.func_187250_a(field_147369_b, world, field_147369_b.func_184586_b(packet.func_187028_a()), packet.func_187028_a());
	}

	/** processUseEntity: the player right-clicked (interactOn) an entity of its world */
	public void func_147340_a(CUseEntityPacket packet) {
		Entity entity = packet.func_149564_a(field_147369_b.func_71121_q());
		if (entity == null) {
			return;
		}
		// No reach check before the interaction, unlike the game's handler.
		field_147369_b.func_190775_a(entity, packet.func_186994_b());
	}

	/** processPlayerDigging */
	public void func_147345_a(CPlayerDiggingPacket packet) {
		field_147369_b.field_71134_c.func_225416_a(packet.func_179715_a(), packet.func_180762_c(), packet.func_179714_b(), 256);
	}

	/**
	 * processClickWindow: the click is made in the server's container when the window ids match; when it gave
	 * another result than on the client, every slot and the cursor are sent again, else the changed slots.
	 */
	public void func_147351_a(CClickWindowPacket packet) {
		Container container = field_147369_b.field_71070_bA;
		if (container == null || container.field_75152_c != packet.func_149548_c()) {
			return;
		}
		// No spectator check and no confirm-transaction packets here, unlike the game.
		ItemStack result = container.func_184996_a(packet.func_149544_d(), packet.func_149543_e(), packet.func_186993_f(), field_147369_b);
		if (ItemStack.func_77989_b(packet.func_149546_g(), result)) {
			container.func_75142_b();
			return;
		}
		for (int i = 0; i < container.field_75151_b.size(); i++) {
			field_147369_b.func_71111_a(container, i, container.field_75151_b.get(i).func_75211_c());
		}
		func_147359_a(new SSetSlotPacket(-1, -1, field_147369_b.field_71071_by.func_70445_o()));
	}

	/** processCloseWindow: the player's open container is closed */
	public void func_147356_a(CCloseWindowPacket packet) {
		field_147369_b.func_71053_j();
	}

	/** processEntityAction: crouching starts or stops */
	public void func_147357_a(CEntityActionPacket packet) {
		field_147369_b.func_226284_e_(packet.func_180764_b() == CEntityActionPacket.Action.PRESS_SHIFT_KEY);
	}

	/** processPlayer: the client moved its player */
	public void func_147347_a(CPlayerPacket packet) {
		// Set without the game's speed, collision and teleport-confirmation checks.
		field_147369_b.func_70107_b(packet.func_186997_a(field_147369_b.func_226277_ct_()), packet.func_186996_b(field_147369_b.func_226278_cu_()), packet.func_187000_c(field_147369_b.func_226281_cx_()));
	}
}
