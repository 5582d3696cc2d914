// Stand-in for Minecraft 1.16.5 / Forge: RenderType, a named render layer (one instance per name). Not the real game.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class RenderType extends RenderState {
	private static final Map<String, RenderType> TYPES = new HashMap<String, RenderType>();

	private static final RenderType SOLID = get("solid");
	private static final RenderType CUTOUT_MIPPED = get("cutout_mipped");
	private static final RenderType CUTOUT = get("cutout");
	private static final RenderType TRANSLUCENT = get("translucent");

	protected RenderType(String name) {
		// Setup and clear do nothing in this stub, whereas Minecraft's render types set and reset
		// render state.
		super(name, () -> {
		}, () -> {
		});
	}

	private static synchronized RenderType get(String name) {
		RenderType type = TYPES.get(name);
		if (type == null) {
			type = new RenderType(name);
			TYPES.put(name, type);
		}
		return type;
	}

	/** getSolid */
	public static RenderType func_228639_c_() {
		return SOLID;
	}

	/** getCutoutMipped */
	public static RenderType func_228641_d_() {
		return CUTOUT_MIPPED;
	}

	/** getCutout */
	public static RenderType func_228643_e_() {
		return CUTOUT;
	}

	/** getTranslucent */
	public static RenderType func_228645_f_() {
		return TRANSLUCENT;
	}

	/** getEntityTranslucent(texture) */
	public static RenderType func_228644_e_(ResourceLocation texture) {
		return get("entity_translucent:" + texture);
	}
}
