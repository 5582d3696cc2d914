// Stand-in for Minecraft 1.16.5 / Forge: SUpdateTileEntityPacket, a tile entity's update tag sent to the client. Not the real game.
package net.minecraft.network.play.server;

import java.io.IOException;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SUpdateTileEntityPacket implements IPacket<INetHandler> {
	private BlockPos field_179824_a;
	private int field_148859_d;
	private CompoundNBT field_148860_e;

	public SUpdateTileEntityPacket() {
	}

	public SUpdateTileEntityPacket(BlockPos pos, int tileEntityType, CompoundNBT nbt) {
		this.field_179824_a = pos;
		this.field_148859_d = tileEntityType;
		this.field_148860_e = nbt;
	}

	@Override
	public void func_148837_a(PacketBuffer buf) throws IOException {
		this.field_179824_a = buf.func_179259_c();
		this.field_148859_d = buf.readUnsignedByte();
		this.field_148860_e = buf.func_150793_b();
	}

	@Override
	public void func_148840_b(PacketBuffer buf) throws IOException {
		buf.func_179255_a(field_179824_a);
		buf.writeByte((byte) field_148859_d);
		buf.func_150786_a(field_148860_e);
	}

	/** On the client: hands the packet to the client world's tile entity at the position. */
	@Override
	public void func_148833_a(INetHandler handler) {
		Minecraft mc = Minecraft.func_71410_x();
		World world = mc == null ? null : mc.field_71441_e;
		if (world == null) {
			return;
		}
		TileEntity te = world.func_175625_s(field_179824_a);
		if (te != null) {
			// Every type goes to onDataPacket here; the game reads vanilla types' tags in
			// directly.
			te.onDataPacket(handler.func_147298_b(), this);
		}
	}

	public CompoundNBT func_148857_g() {
		return field_148860_e;
	}
}
