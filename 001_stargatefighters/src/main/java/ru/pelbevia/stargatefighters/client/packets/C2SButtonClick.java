/*
 * Reports a press of one of a console's buttons to the server. handle finds the TileEntityConsole
 * at tilePos in the sender's world and needs it to be active and within distance 5. It then sets
 * the console's output signal, stores lastPressedButton, and passes the console's position, its
 * block and the value 20 to the world's func_205220_G_().func_205360_a.
 */
package ru.pelbevia.stargatefighters.client.packets;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityConsole;
import ru.pelbevia.stargatefighters.core.SFUtils;

public class C2SButtonClick {
	
	public BlockPos tilePos;
	public int buttonId;
	
	public C2SButtonClick() {}
	/**
	 * The constructor takes the button first and the position second. encode writes the int before
	 * the long, and decode depends on reading them in that order.
	 */
	public C2SButtonClick(int button, BlockPos pos)
	{
		tilePos = pos;
		buttonId = button;
	}
	
	public static void encode(C2SButtonClick message, PacketBuffer buffer)
	{
		buffer.writeInt(message.buttonId);
		buffer.writeLong(message.tilePos.func_218275_a());
	}
	
	public static C2SButtonClick decode(PacketBuffer buffer)
	{
		return new C2SButtonClick(buffer.readInt(), BlockPos.func_218283_e(buffer.readLong()));
	}
	
	public static void handle(C2SButtonClick message, Supplier<NetworkEvent.Context> contextSupplier)
	{
		NetworkEvent.Context context = contextSupplier.get();
		
		context.enqueueWork(() -> {
			if(message.tilePos == null) return;
			ServerPlayerEntity player = context.getSender();
			TileEntity serverTile = player.func_71121_q().func_175625_s(message.tilePos);
			if(serverTile == null) return;
			if(!(serverTile instanceof TileEntityConsole)) return;
			TileEntityConsole serverConsole = (TileEntityConsole)serverTile;
			if(!serverConsole.isActive()) return;
			
			// The distance check comes after the isActive check, so an inactive console far away
			// is also ignored.
			if(SFUtils.getDistance(serverConsole.func_174877_v(), player.func_233580_cy_()) > 5) return;
			
			// Valid ids are 0 to 14. The signal is the id plus one, so button 0 gives signal 1 and
			// button 14 gives 15.
			if(message.buttonId < 0 || message.buttonId >= 15) return;
			serverConsole.setOutputSignal(message.buttonId + 1);
			serverConsole.lastPressedButton = message.buttonId;
			serverConsole.func_70296_d();
			
			player.func_71121_q().func_205220_G_().func_205360_a(serverConsole.func_174877_v(), serverConsole.func_195044_w().func_177230_c(), 20);
		});
		
		context.setPacketHandled(true);
	}
}
