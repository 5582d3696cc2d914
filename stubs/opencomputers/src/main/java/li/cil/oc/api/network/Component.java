// Stand-in for the OpenComputers API: a node that a computer sees as a component, under its name. Not the real mod.
package li.cil.oc.api.network;

public interface Component extends Node {
	/** The component's name, as given to withComponent when the node is made. */
	String name();
}
