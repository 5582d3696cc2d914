// Stand-in for the OpenComputers API: how far a node or component is seen. Not the real mod.
package li.cil.oc.api.network;

public enum Visibility {
	/**
	 * This stub has only Network, whereas OpenComputers also has None and Neighbors.
	 */
	Network
}
