// Stand-in for Minecraft 1.16.5 / Forge: namespaced id "namespace:path". Not the real game.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
	protected final String field_217168_a;
	protected final String field_217169_b;

	/**
	 * Neither constructor checks the characters of namespace or path, whereas the game throws a
	 * ResourceLocationException for characters outside its allowed set.
	 */
	public ResourceLocation(String id) {
		int i = id.indexOf(':');
		if (i >= 0) {
			this.field_217168_a = i == 0 ? "minecraft" : id.substring(0, i);
			this.field_217169_b = id.substring(i + 1);
		} else {
			this.field_217168_a = "minecraft";
			this.field_217169_b = id;
		}
	}

	public ResourceLocation(String namespace, String path) {
		this.field_217168_a = namespace == null || namespace.isEmpty() ? "minecraft" : namespace;
		this.field_217169_b = path;
	}

	public String func_110623_a() {
		return field_217169_b;
	}

	public String func_110624_b() {
		return field_217168_a;
	}

	@Override
	public String toString() {
		return field_217168_a + ":" + field_217169_b;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ResourceLocation)) return false;
		ResourceLocation r = (ResourceLocation) o;
		return field_217168_a.equals(r.field_217168_a) && field_217169_b.equals(r.field_217169_b);
	}

	@Override
	public int hashCode() {
		return 31 * field_217168_a.hashCode() + field_217169_b.hashCode();
	}

	@Override
	public int compareTo(ResourceLocation o) {
		int c = field_217169_b.compareTo(o.field_217169_b);
		return c != 0 ? c : field_217168_a.compareTo(o.field_217168_a);
	}
}
