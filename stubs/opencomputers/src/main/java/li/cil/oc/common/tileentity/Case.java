// Stand-in for OpenComputers: a computer case: on its first tick its node joins its neighbours' network, and the
// signals that reach it ("computer.signal" messages) are kept for its machine. Not the real mod.
package li.cil.oc.common.tileentity;

import java.util.ArrayList;
import java.util.List;

import li.cil.oc.api.Network;
import li.cil.oc.api.network.Environment;
import li.cil.oc.api.network.Message;
import li.cil.oc.api.network.Node;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

public class Case extends TileEntity implements Environment, ITickable {
	private final Node node = Network.newNode(this, "computer");
	/** The signals received, oldest first: each is the signal's name, then its values. */
	public final List<Object[]> signals = new ArrayList<>();
	private boolean joined;

	@Override
	public Node node() {
		return node;
	}

	@Override
	public void onConnect(Node node) {
	}

	@Override
	public void onDisconnect(Node node) {
	}

	@Override
	public void onMessage(Message message) {
		if (message.name().equals("computer.signal"))
			signals.add(message.data());
	}

	@Override
	public void func_73660_a() {
		if (!joined)
			Network.joinOrCreateNetwork(this);
		joined = true;
	}
}
