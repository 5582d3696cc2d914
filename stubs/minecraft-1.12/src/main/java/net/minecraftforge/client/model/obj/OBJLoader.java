// Stand-in for Minecraft 1.12.2 / Forge: Forge's OBJ model loader: the domains whose models it loads. Not the real game.
package net.minecraftforge.client.model.obj;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModel;

public enum OBJLoader {
	INSTANCE;

	private final Set<String> enabledDomains = new HashSet<>();

	public void addDomain(String domain) {
		enabledDomains.add(domain.toLowerCase());
	}

	/** The OBJ model at the location, for a domain added before. */
	public IModel loadModel(ResourceLocation location) {
		if (!enabledDomains.contains(location.func_110624_b()))
			throw new IllegalArgumentException("OBJ models of " + location.func_110624_b() + " are not loaded: its domain was not added");
		return new OBJModel();
	}
}
