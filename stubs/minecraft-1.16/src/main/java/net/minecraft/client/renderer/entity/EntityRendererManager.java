// Stand-in for Minecraft 1.16.5 / Forge: EntityRendererManager, keeps the renderer per entity type and the player skins. Not the real game.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.vector.Quaternion;

public class EntityRendererManager {
	/** renderers */
	public final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new HashMap<EntityType<?>, EntityRenderer<?>>();
	private final Map<String, PlayerRenderer> skinMap = new HashMap<String, PlayerRenderer>();
	private Quaternion cameraOrientation = new Quaternion(0.0F, 0.0F, 0.0F, 1.0F);

	public EntityRendererManager() {
		this.skinMap.put("default", new PlayerRenderer(this));
		this.skinMap.put("slim", new PlayerRenderer(this, true));
	}

	/** getSkinMap (Forge) */
	public Map<String, PlayerRenderer> getSkinMap() {
		return this.skinMap;
	}

	/** register (Forge: done through RenderingRegistry) */
	public <T extends Entity> void register(EntityType<T> type, EntityRenderer<? super T> renderer) { // host
		this.field_78729_o.put(type, renderer);
	}

	/** getCameraOrientation */
	public Quaternion func_229098_b_() {
		return this.cameraOrientation;
	}
}
