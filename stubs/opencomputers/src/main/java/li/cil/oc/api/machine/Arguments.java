// Stand-in for the OpenComputers API: the arguments of a callback. Not the real mod.
package li.cil.oc.api.machine;

public interface Arguments {
	double checkDouble(int index);

	int checkInteger(int index);
}
