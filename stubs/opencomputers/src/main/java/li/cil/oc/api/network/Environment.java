// Stand-in for the OpenComputers API: something with a network node (a block's tile entity). Not the real mod.
package li.cil.oc.api.network;

public interface Environment {
	Node node();

	void onConnect(Node node);

	void onDisconnect(Node node);

	void onMessage(Message message);
}
