package ru.pelbevia.stargatefighters.integration;

import li.cil.oc.api.Network;
import li.cil.oc.api.machine.Context;
import li.cil.oc.api.network.Environment;
import li.cil.oc.api.network.Node;
import li.cil.oc.api.network.Visibility;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * With OpenComputers: each tile entity that is an Environment gets a component node, joins its
 * neighbours' network, and sends signals to the computers it reaches.
 */
public class OCWrapperLoaded implements OCWrapperInterface
{
	@Override
	public void sendSignalToReachable(Node node, Context source, String name, Object... data)
	{
		// createNode gives null for tiles that are not an Environment, so a null node sends
		// nothing.
		if (node == null)
			return;
		// The signal is the name followed by the data: "buttonClick" with 11, 15 becomes
		// {"buttonClick", 11, 15}.
		Object[] signal = new Object[data.length + 1];
		signal[0] = name;
		System.arraycopy(data, 0, signal, 1, data.length);
		node.sendToReachable("computer.signal", signal);
	}

	@Override
	public Node createNode(TileEntity te, String name)
	{
		// Only Environment tiles get a node. It is visible to the network and exposes a component
		// named name.
		return te instanceof Environment ? Network.newNode((Environment) te, Visibility.Network).withComponent(name, Visibility.Network).create() : null;
	}

	@Override
	public void joinOrCreateNetwork(TileEntity te)
	{
		Network.joinOrCreateNetwork(te);
	}

	@Override
	public boolean isModLoaded()
	{
		return true;
	}

	// The wireless calls have no caller in the mod, so they send nothing.
	@Override
	public void sendWirelessPacketPlayer(EntityPlayer player, ItemStack stack, String dtstring, short dt, Object[] pt) {}

	@Override
	public void joinWirelessNetwork(Object te) {}

	@Override
	public void leaveWirelessNetwork(Object te) {}

	@Override
	public void updateWirelessNetwork(Object te) {}
}
