// Stand-in for the OpenComputers API: Context. Not the real mod.
package li.cil.oc.api.machine;

public interface Context {
}
