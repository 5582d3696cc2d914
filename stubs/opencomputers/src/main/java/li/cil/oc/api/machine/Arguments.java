// Stand-in for the OpenComputers API: Arguments. Not the real mod.
package li.cil.oc.api.machine;

public interface Arguments {
}
