// Stand-in for the OpenComputers API: Message. Not the real mod.
package li.cil.oc.api.network;

public interface Message {
}
