// Stand-in for the OpenComputers API: makes nodes and joins tile entities' nodes to their
// neighbours'. Not the real mod.
package li.cil.oc.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import li.cil.oc.api.detail.Builder;
import li.cil.oc.api.network.Component;
import li.cil.oc.api.network.Environment;
import li.cil.oc.api.network.Message;
import li.cil.oc.api.network.Node;
import li.cil.oc.api.network.Visibility;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;

public final class Network {
	/** A node of the host; every node reaches the whole network it joins, whatever the visibility. */
	public static Builder.NodeBuilder newNode(Environment host, Visibility reachability) {
		return (name, visibility) -> () -> new PlainNode(host, name);
	}

	/** Connects the tile's node with the nodes of the neighbouring tiles. */
	public static void joinOrCreateNetwork(TileEntity tile) {
		if (!(tile instanceof Environment) || ((Environment) tile).node() == null || tile.func_145831_w() == null)
			return;
		for (EnumFacing facing : EnumFacing.values()) {
			TileEntity other = tile.func_145831_w().func_175625_s(tile.func_174877_v().func_177972_a(facing));
			if (other instanceof Environment && ((Environment) other).node() != null)
				((Environment) tile).node().connect(((Environment) other).node());
		}
	}

	private static final class PlainNode implements Component {
		private final Environment host;
		private final String component;
		private String address = UUID.randomUUID().toString();
		private final Set<Node> neighbours = new LinkedHashSet<>();

		PlainNode(Environment host, String component) {
			this.host = host;
			this.component = component;
		}

		@Override
		public Environment host() {
			return host;
		}

		@Override
		public String name() {
			return component;
		}

		@Override
		public String address() {
			return address;
		}

		@Override
		public Collection<Node> reachableNodes() {
			Set<Node> seen = new LinkedHashSet<>();
			ArrayList<Node> todo = new ArrayList<>(neighbours);
			while (!todo.isEmpty()) {
				Node n = todo.remove(todo.size() - 1);
				if (n != this && seen.add(n))
					todo.addAll(((PlainNode) n).neighbours);
			}
			return seen;
		}

		@Override
		public void connect(Node node) {
			if (node != this && neighbours.add(node)) {
				((PlainNode) node).neighbours.add(this);
				// Only the two linked hosts hear onConnect here. In OpenComputers, every node that
				// gains reach to the other side is told, and a node is also told of itself when it
				// joins.
				host.onConnect(node);
				node.host().onConnect(this);
			}
		}

		@Override
		public void remove() {
			for (Node n : new ArrayList<>(neighbours)) {
				((PlainNode) n).neighbours.remove(this);
				// Only direct neighbours get onDisconnect, and the node's own host is not told,
				// unlike OpenComputers, which tells the node and every node that could reach it.
				n.host().onDisconnect(this);
			}
			neighbours.clear();
		}

		@Override
		public void sendToReachable(String name, Object... data) {
			Message message = new Message() {
				@Override
				public Node source() {
					return PlainNode.this;
				}

				@Override
				public String name() {
					return name;
				}

				@Override
				public Object[] data() {
					return data;
				}
			};
			for (Node n : reachableNodes())
				n.host().onMessage(message);
		}

		@Override
		public void load(NBTTagCompound nbt) {
			if (nbt.func_74764_b("address"))
				address = nbt.func_74779_i("address");
		}

		@Override
		public void save(NBTTagCompound nbt) {
			nbt.func_74778_a("address", address);
		}
	}
}
