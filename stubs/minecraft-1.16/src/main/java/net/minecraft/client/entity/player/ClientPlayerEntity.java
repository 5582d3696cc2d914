// Stand-in for Minecraft 1.16.5 / Forge: the local player on the client; each tick it tells the server when it
// starts or stops crouching and where it moved, and closing its screen closes the container on the server. Not
// the real game.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.client.CCloseWindowPacket;
import net.minecraft.network.play.client.CEntityActionPacket;
import net.minecraft.network.play.client.CPlayerPacket;
import net.minecraft.util.math.vector.Vector3d;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
	/** serverSneakState */
	private boolean field_175170_bN;
	private Vector3d lastSentPos;

	public ClientPlayerEntity(ClientWorld world, String name) {
		super(world, name);
	}

	/** tick, then onUpdateWalkingPlayer */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		func_175161_p();
	}

	/**
	 * onUpdateWalkingPlayer: crouching and the position are sent to the server when they changed. Host: a test
	 * crouches with setSneaking (func_226284_e_) and moves with setPosition (func_70107_b), then lets a tick pass.
	 */
	private void func_175161_p() {
		if (func_225608_bj_() != field_175170_bN) {
			field_175170_bN = func_225608_bj_();
			NetworkManager.clientEnd().func_179290_a(new CEntityActionPacket(field_175170_bN ? CEntityActionPacket.Action.PRESS_SHIFT_KEY : CEntityActionPacket.Action.RELEASE_SHIFT_KEY));
		}
		// Sent only on change; the game also resends the position every 20 ticks and sends
		// rotation and sprinting.
		if (!func_213303_ch().equals(lastSentPos)) {
			lastSentPos = func_213303_ch();
			NetworkManager.clientEnd().func_179290_a(new CPlayerPacket.PositionPacket(func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), field_70122_E));
		}
	}

	/** closeScreen: the server closes the container too; the cursor stack is dropped and no screen is shown */
	@Override
	public void func_71053_j() {
		if (field_71070_bA != null) {
			NetworkManager.clientEnd().func_179290_a(new CCloseWindowPacket(field_71070_bA.field_75152_c));
		}
		field_71071_by.func_70437_b(ItemStack.field_190927_a);
		Minecraft.func_71410_x().func_147108_a(null);
		field_71070_bA = null;
	}
}
