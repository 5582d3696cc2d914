/*
 * Asks the server to take one item from the sender's main-hand stack, and optionally to give back
 * another item identified by a number. The handler resolves that number, stops if the hand is
 * empty, and plays a crystal sound for the two module items. It then clears the slot when one item
 * is left, or otherwise lowers the count by one. The returned item is added only when isAddItem is
 * set and the lookup did not give Items.field_190931_a.
 */
package ru.pelbevia.stargatefighters.main.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;
import ru.pelbevia.stargatefighters.utils.handlers.SoundHandler;

public class PacketRemoveItemInHand implements IMessage
{
	/**
	 * The number is turned into a decimal string before lookup, so 5 is looked up as "5".
	 */
	public int item;
	public boolean isAddItem;
	
	public void fromBytes(ByteBuf buf)
	{
		item = buf.readInt();
		isAddItem = buf.readBoolean();
	}
	
	/**
	 * The drop argument sets isAddItem, which controls giving back the item rather than dropping
	 * it.
	 */
	public void setItemReturnAndDrop(int items, boolean drop)
	{
		item = items;
		isAddItem = drop;
	}
	
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(item);
		buf.writeBoolean(isAddItem);
	}
	
	public static class Handler implements IMessageHandler<PacketRemoveItemInHand, IMessage>
	{
		@Override
		public IMessage onMessage(PacketRemoveItemInHand message, MessageContext ctx)
		{
			FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> 
			{
				handle(message, ctx);
			});
			return null;
		}
		private void handle(PacketRemoveItemInHand message, MessageContext ctx)
		{
			Item itemR = Item.func_111206_d(String.valueOf(message.item));
			EntityPlayerMP playerEntity = ctx.getServerHandler().field_147369_b;
			playerEntity.func_130014_f_();
			ItemStack stack = playerEntity.func_184614_ca();
			// An empty main hand ends the handler before any sound or inventory change.
			if(stack.func_190926_b()) return;
			
			if(stack.func_77973_b().equals(InitItems.COMPUTER_MODULE) || stack.func_77973_b().equals(InitItems.REDSTONE_MODULE)) 
				Main.proxy.playSoundOnPosition(SoundHandler.CRYSTAL_CHANGE, SoundCategory.BLOCKS, playerEntity.func_180425_c().func_177958_n()+0.5d, playerEntity.func_180425_c().func_177956_o(), playerEntity.func_180425_c().func_177952_p()+0.5d, 50f, 1f, 6);			
			
			
			// With a count of 1 the slot is set to a new Items.field_190931_a stack. Otherwise a
			// count of 16 becomes 15 and the same stack is set back into the main hand.
			if(stack.func_190916_E() == 1)
			{
				playerEntity.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_190931_a));
				
				// Both branches apply the same give-back rule after the hand has been changed.
				if(!itemR.equals(Items.field_190931_a) && message.isAddItem) playerEntity.func_191521_c(new ItemStack(itemR));
			}
			else
			{
				stack.func_190920_e(stack.func_190916_E()-1);
				playerEntity.func_184201_a(EntityEquipmentSlot.MAINHAND, stack);
				
				if(!itemR.equals(Items.field_190931_a) && message.isAddItem) playerEntity.func_191521_c(new ItemStack(itemR));
			}
		}
	}
}
