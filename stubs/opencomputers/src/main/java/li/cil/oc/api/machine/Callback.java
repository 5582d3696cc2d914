// Stand-in for the OpenComputers API: Callback. Not the real mod.
package li.cil.oc.api.machine;

public @interface Callback {
}
