// Stand-in for Minecraft 1.16.5 / Forge: CClickWindowPacket, a slot click in the client's open container. It is
// handed to the server as it is (the in-JVM connection copies only packets that can be rebuilt from their bytes).
// Not the real game.
package net.minecraft.network.play.client;

import net.minecraft.inventory.container.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.ServerPlayNetHandler;

/**
 * No action number here, unlike the game's packet.
 */
public class CClickWindowPacket implements IPacket<ServerPlayNetHandler> {
	private final int field_149554_a;
	private final int field_149552_b;
	private final int field_149553_c;
	private final ClickType field_149549_f;
	private final ItemStack field_149550_d;

	public CClickWindowPacket(int windowId, int slotId, int usedButton, ClickType mode, ItemStack clickedItem) {
		this.field_149550_d = clickedItem.func_77946_l();
		this.field_149554_a = windowId;
		this.field_149552_b = slotId;
		this.field_149553_c = usedButton;
		this.field_149549_f = mode;
	}

	/** getWindowId */
	public int func_149548_c() {
		return field_149554_a;
	}

	/** getSlotId */
	public int func_149544_d() {
		return field_149552_b;
	}

	/** getUsedButton */
	public int func_149543_e() {
		return field_149553_c;
	}

	/** getClickedItem: what the click gave on the client */
	public ItemStack func_149546_g() {
		return field_149550_d;
	}

	/** getClickType */
	public ClickType func_186993_f() {
		return field_149549_f;
	}

	@Override
	public void func_148833_a(ServerPlayNetHandler handler) {
		handler.func_147351_a(this);
	}
}
