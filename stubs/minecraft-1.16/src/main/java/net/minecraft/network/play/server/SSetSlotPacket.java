// Stand-in for Minecraft 1.16.5 / Forge: SSetSlotPacket, the content of one slot of the server's open container
// sent to the client's copy of it. Not the real game.
package net.minecraft.network.play.server;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;

public class SSetSlotPacket implements IPacket<INetHandler> {
	private int field_149179_a;
	private int field_149177_b;
	private ItemStack field_149178_c = ItemStack.field_190927_a;

	public SSetSlotPacket() {
	}

	public SSetSlotPacket(int windowId, int slot, ItemStack stack) {
		this.field_149179_a = windowId;
		this.field_149177_b = slot;
		this.field_149178_c = stack.func_77946_l();
	}

	@Override
	public void func_148837_a(PacketBuffer buf) throws IOException {
		this.field_149179_a = buf.readByte();
		this.field_149177_b = buf.readInt();
		this.field_149178_c = ItemStack.func_199557_a(buf.func_150793_b());
	}

	@Override
	public void func_148840_b(PacketBuffer buf) throws IOException {
		buf.writeByte(field_149179_a);
		buf.writeInt(field_149177_b);
		buf.func_150786_a(field_149178_c.func_77955_b(new CompoundNBT()));
	}

	/** On the client: the slot of the open container with this window id takes the stack; window -1 is the cursor. */
	@Override
	public void func_148833_a(INetHandler handler) {
		PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
		// Unlike the game, window -2, which sets a player inventory slot, is dropped here.
		if (player != null && field_149179_a == -1) {
			player.field_71071_by.func_70437_b(field_149178_c);
		} else if (player != null && player.field_71070_bA != null && player.field_71070_bA.field_75152_c == field_149179_a) {
			player.field_71070_bA.func_75141_a(field_149177_b, field_149178_c);
		}
	}
}
