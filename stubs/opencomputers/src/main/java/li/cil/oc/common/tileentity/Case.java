// Stand-in for OpenComputers: a computer case: on its first tick its node joins its neighbours' network, the
// signals that reach it ("computer.signal" messages) are kept for its machine, and its machine lists the components
// it reaches and calls their callbacks. Not the real mod.
package li.cil.oc.common.tileentity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import li.cil.oc.api.Network;
import li.cil.oc.api.machine.Arguments;
import li.cil.oc.api.machine.Callback;
import li.cil.oc.api.machine.Context;
import li.cil.oc.api.network.Component;
import li.cil.oc.api.network.Environment;
import li.cil.oc.api.network.Message;
import li.cil.oc.api.network.Node;
import li.cil.oc.api.network.Visibility;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

public class Case extends TileEntity implements Environment, ITickable, Context {
	private final Node node = Network.newNode(this, Visibility.Network).withComponent("computer", Visibility.Network).create();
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

	/** The machine's component.list(filter): address to name of each component reached whose name holds the filter. */
	public Map<String, String> list(String filter) {
		Map<String, String> found = new LinkedHashMap<>();
		// The case's own node is never reached, so this computer is not listed, whereas
		// OpenComputers also lists the machine's own computer component.
		for (Node n : node.reachableNodes())
			if (n instanceof Component && ((Component) n).name().contains(filter))
				found.put(n.address(), ((Component) n).name());
		return found;
	}

	/**
	 * The machine's component.invoke(address, method, ...): calls the reached component's callback of that name with
	 * the arguments, this computer as its context; returns its results, or throws what it throws.
	 */
	public Object[] invoke(String address, String method, Object... args) throws Exception {
		for (Node n : node.reachableNodes()) {
			if (!(n instanceof Component) || !n.address().equals(address))
				continue;
			for (Method m : n.host().getClass().getMethods()) {
				if (m.isAnnotationPresent(Callback.class) && m.getName().equals(method)) {
					try {
						return (Object[]) m.invoke(n.host(), this, new Values(args));
					} catch (InvocationTargetException e) {
						throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
					}
				}
			}
			throw new NoSuchMethodException("no such method");
		}
		throw new IllegalArgumentException("no such component");
	}

	/** A callback's arguments, as a Lua caller gives them (numbers may come as any Number). */
	private static final class Values implements Arguments {
		private final Object[] values;

		Values(Object[] values) {
			this.values = values;
		}

		private Number number(int index) {
			Object value = index < values.length ? values[index] : null;
			if (!(value instanceof Number))
				throw new IllegalArgumentException("bad argument #" + (index + 1) + " (number expected, got " + (value == null ? "no value" : value.getClass().getSimpleName()) + ")");
			return (Number) value;
		}

		@Override
		public double checkDouble(int index) {
			return number(index).doubleValue();
		}

		@Override
		public int checkInteger(int index) {
			return number(index).intValue();
		}
	}
}
