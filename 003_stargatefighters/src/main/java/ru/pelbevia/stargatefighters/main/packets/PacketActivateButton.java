/*
 * Tells the server that a numbered console button at a block position was pressed. On the world
 * thread the handler checks that the position is near the sender and that a TileEntityConsole sits
 * there. It then replaces the console's btnList with fifteen '0' characters holding a single '1'
 * for that button, stores the same string in the tile data under "btnList", and plays the button
 * sound. Fields go over the wire as id, x, y, z, and fromBytes must read them in that order.
 */
package ru.pelbevia.stargatefighters.main.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityConsole;
import ru.pelbevia.stargatefighters.main.Main;
import ru.pelbevia.stargatefighters.utils.handlers.SoundHandler;

public class PacketActivateButton implements IMessage
{
	/**
	 * buttonID is 1-based: id 1 sets character index 0 of btnList.
	 */
	public int buttonX, buttonY, buttonZ, buttonID;
	
	public void fromBytes(ByteBuf buf)
	{
		buttonID = buf.readInt();
		buttonX = buf.readInt();
		buttonY = buf.readInt();
		buttonZ = buf.readInt();
	}
	
	/**
	 * The sender must call this before sending, since toBytes writes all four fields.
	 */
	public void setDestAndID(int id, int x, int y, int z)
	{
		buttonID = id;
		buttonX = x;
		buttonY = y;
		buttonZ = z;
	}
	
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(buttonID);
		buf.writeInt(buttonX);
		buf.writeInt(buttonY);
		buf.writeInt(buttonZ);
	}
	
	public static class Handler implements IMessageHandler<PacketActivateButton,IMessage>
	{
		@Override
		public IMessage onMessage(PacketActivateButton message, MessageContext ctx)
		{
			FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> 
			{
				handle(message, ctx);
			});
			return null;
		}
		private void handle(PacketActivateButton message, MessageContext ctx)
		{
			EntityPlayerMP playerEntity = ctx.getServerHandler().field_147369_b;
			World world = playerEntity.func_130014_f_();
			
			// Presses are acted on only when this value, computed from the player's block position
			// to the button, is below 5.
			if(playerEntity.func_180425_c().func_185332_f(message.buttonX, message.buttonY, message.buttonZ) < 5)
			{
				int bX = message.buttonX, bY = message.buttonY, bZ = message.buttonZ, bID = message.buttonID;
				
				TileEntityConsole cons = (TileEntityConsole)world.func_175625_s(new BlockPos(bX, bY, bZ));
				
				// Skips the update when no tile entity exists at the position.
				if(cons != null)
				{
					// One flag per button; only the pressed one is set
					StringBuilder strBuilder = new StringBuilder("000000000000000");
					// Example: bID 3 gives "001000000000000". Only ids 1 to 15 fit, because other
					// values make setCharAt throw.
					strBuilder.setCharAt(bID-1, '1');
					cons.btnList = strBuilder.toString();
					// The field and the tile data get the same string, so both hold the same
					// button state.
					cons.getTileData().func_74778_a("btnList", strBuilder.toString());
					
					// The +0.5 offsets centre the sound on the block's x and z.
					Main.proxy.playSoundOnPosition(SoundHandler.BUTTON_CONSOLE, SoundCategory.BLOCKS, bX+0.5, bY, bZ+0.5, 50f, 1f, 10);
				}
			}
		}
	}
}
