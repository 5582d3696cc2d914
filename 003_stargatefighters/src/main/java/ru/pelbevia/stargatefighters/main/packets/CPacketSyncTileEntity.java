/*
 * Carries a tile entity's NBT tag, position, dimension and a flag from client to server, where the
 * handler loads the tag into that tile. The fields are written and read in the same order: tag,
 * packed position, dimension, flag. The handler works on the server thread. It accepts only
 * beamer, modificator or shield generator tiles that are in the sender's world and usable by the
 * sender, and it may grant a shield advancement before loading the tag.
 */
package ru.pelbevia.stargatefighters.main.packets;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityBeamer;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityModificator;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityShieldGenerator;

public class CPacketSyncTileEntity implements IMessage, IMessageHandler<CPacketSyncTileEntity, IMessage> {
	
	private NBTTagCompound tag;
	private BlockPos tilePos;
	private int dimensionID;
	private boolean isSync = false;
	
	/**
	 * The network layer needs this empty constructor to build an instance before calling
	 * fromBytes.
	 */
	public CPacketSyncTileEntity() {
	}
	
	public CPacketSyncTileEntity(NBTTagCompound tag, BlockPos pos, int dimension, boolean isSync) {
		this.tag = tag;
		tilePos = pos;
		dimensionID = dimension;
		this.isSync = isSync;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		try {
			// If reading fails, the trace is printed and the tag of a fresh instance stays null,
			// so the handler ignores the message.
			tag = new PacketBuffer(buf).func_150793_b();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The position travels as one packed long and is unpacked here.
		tilePos = BlockPos.func_177969_a(buf.readLong());
		dimensionID = Integer.valueOf(buf.readInt());
		isSync = buf.readBoolean();
		
	}

	@Override
	public void toBytes(ByteBuf buf) {
		PacketBuffer buffer = new PacketBuffer(buf);
		buffer.func_150786_a(tag);
		buf.writeLong(tilePos.func_177986_g());
		buf.writeInt(dimensionID);
		buf.writeBoolean(isSync);
	}

	@Override
	public IMessage onMessage(CPacketSyncTileEntity message, MessageContext ctx) {
		
		// The world is looked up on the network thread from the dimension the client sent.
		World world = FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(message.dimensionID);
		
		final NBTTagCompound tag = message.tag;
		
		if(tag != null) {
			// Tile access is scheduled onto the main server thread.
			FMLCommonHandler.instance().getMinecraftServerInstance().func_152344_a(() -> {
				TileEntity tile = world.func_175625_s(message.tilePos);
				EntityPlayerMP playerMP = ctx.getServerHandler().field_147369_b;
				// Only the tiles whose screens send this take it, in the sender's world and within its reach
				if((tile instanceof TileEntityBeamer || tile instanceof TileEntityModificator || tile instanceof TileEntityShieldGenerator)
						&& world == playerMP.field_70170_p && ((IInventory) tile).func_70300_a(playerMP)) {
					// Turning a charged shield on grants the advancement
					if(tag.func_74764_b("isActive") && tile instanceof TileEntityShieldGenerator) {
						TileEntityShieldGenerator shield = ((TileEntityShieldGenerator)tile);
						// An inactive shield with isActive true in the tag and 5 stored energy
						// grants the advancement; with 1 stored energy it does not.
						if(!shield.isActive && tag.func_74767_n("isActive") && shield.stored.getEnergyStored() > 1) {
							AdvancementManager manager = playerMP.field_70170_p.func_73046_m().func_191949_aK();
							Advancement advancement = manager.func_192778_a(new ResourceLocation("stargatefighters", "activate_shield"));
							playerMP.func_192039_O().func_192750_a(advancement, "impossible");
						}
					}
					// The whole client tag is loaded into the tile.
					tile.func_145839_a(message.tag);
				}
			});
		}
		
		// No reply is sent.
		return null;
	}
	
	
}
