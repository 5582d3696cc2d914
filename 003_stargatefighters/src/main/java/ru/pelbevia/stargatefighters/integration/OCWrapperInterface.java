/*
 * Declares what the mod needs from OpenComputers, whose Node and Context types appear in the
 * signatures: signals, node creation and network joining, a loaded check, and wireless packets and
 * membership.
 */
package ru.pelbevia.stargatefighters.integration;

import javax.annotation.Nullable;

import li.cil.oc.api.machine.Context;
import li.cil.oc.api.network.Node;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public interface OCWrapperInterface 
{
	void sendSignalToReachable(Node node, Context source, String name, Object... data);
	/**
	 * May return null, so a caller must check the node before using it.
	 */
	@Nullable
	Node createNode(TileEntity te, String name);
	void joinOrCreateNetwork(TileEntity te);
	boolean isModLoaded();

	void sendWirelessPacketPlayer(EntityPlayer player, ItemStack stack, String dtstring, short dt, Object[] pt);
	void joinWirelessNetwork(Object te);
	void leaveWirelessNetwork(Object te);
	void updateWirelessNetwork(Object te);
}
