// Stand-in for the OpenComputers API: a message sent between nodes. Not the real mod.
package li.cil.oc.api.network;

public interface Message {
	Node source();

	String name();

	Object[] data();
}
