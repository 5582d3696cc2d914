/*
 * Implements OCWrapperInterface with no effect: every void method returns at once, createNode
 * gives null, and isModLoaded gives false. Callers must therefore handle a null node, just as they
 * must for a tile that OCWrapperLoaded finds is not an Environment.
 */
package ru.pelbevia.stargatefighters.integration;

import li.cil.oc.api.machine.Context;
import li.cil.oc.api.network.Node;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * Without OpenComputers there is no network: no node is made and nothing is sent.
 */
public class OCWrapperNotLoaded implements OCWrapperInterface
{
	@Override
	public void sendSignalToReachable(Node node, Context source, String name, Object... data) {}

	@Override
	public Node createNode(TileEntity te, String name)
	{
		// This matches the null that OCWrapperLoaded returns for a non-Environment tile, so a
		// single null check covers both.
		return null;
	}

	@Override
	public void joinOrCreateNetwork(TileEntity te) {}

	@Override
	public boolean isModLoaded()
	{
		// Callers can test this before relying on any network call.
		return false;
	}

	@Override
	public void sendWirelessPacketPlayer(EntityPlayer player, ItemStack stack, String dtstring, short dt, Object[] pt) {}

	@Override
	public void joinWirelessNetwork(Object te) {}

	@Override
	public void leaveWirelessNetwork(Object te) {}

	@Override
	public void updateWirelessNetwork(Object te) {}
}
