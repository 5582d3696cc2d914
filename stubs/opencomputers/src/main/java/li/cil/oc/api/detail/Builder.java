// Stand-in for the OpenComputers API: the steps of making a node with Network.newNode. Not the real mod.
package li.cil.oc.api.detail;

import li.cil.oc.api.network.Component;
import li.cil.oc.api.network.Visibility;

public interface Builder {
	interface NodeBuilder {
		ComponentBuilder withComponent(String name, Visibility visibility);
	}

	interface ComponentBuilder {
		Component create();
	}
}
