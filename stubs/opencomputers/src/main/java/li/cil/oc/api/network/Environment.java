// Stand-in for the OpenComputers API: Environment. Not the real mod.
package li.cil.oc.api.network;

public interface Environment {
}
