// Stand-in for the OpenComputers API: the computer that calls a callback. Not the real mod.
package li.cil.oc.api.machine;

public interface Context {
}
