// Stand-in for the OpenComputers API: Node. Not the real mod.
package li.cil.oc.api.network;

public interface Node {
}
