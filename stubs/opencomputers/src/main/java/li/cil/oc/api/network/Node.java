// Stand-in for the OpenComputers API: a node of a component network. Not the real mod.
package li.cil.oc.api.network;

import java.util.Collection;

import net.minecraft.nbt.NBTTagCompound;

public interface Node {
	Environment host();

	String address();

	/** The nodes this one reaches through its network. */
	Collection<Node> reachableNodes();

	void connect(Node node);

	/** Leaves the network. */
	void remove();

	/** Sends the message to every reachable node's host. */
	void sendToReachable(String name, Object... data);

	void load(NBTTagCompound nbt);

	void save(NBTTagCompound nbt);
}
