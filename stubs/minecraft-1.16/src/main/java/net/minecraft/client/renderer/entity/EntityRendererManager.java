// Stand-in for Minecraft 1.16.5 / Forge: EntityRendererManager, keeps the renderer per entity type and the player skins. Not the real game.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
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

	/** getRenderer: players by their skin (all "default" here), other entities by type */
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entity) {
		if (entity instanceof AbstractClientPlayerEntity) {
			return (EntityRenderer<? super T>) (EntityRenderer<?>) skinMap.get("default");
		}
		return (EntityRenderer<? super T>) field_78729_o.get(entity.func_200600_R());
	}

	/** renderEntityStatic: the entity's renderer draws it (its position is not used here) */
	public <E extends Entity> void func_229084_a_(E entity, double x, double y, double z, float rotationYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		EntityRenderer<? super E> renderer = func_78713_a(entity);
		if (renderer != null) {
			renderer.func_225623_a_(entity, rotationYaw, partialTicks, matrixStack, buffer, packedLight);
		}
	}

	/** getCameraOrientation */
	public Quaternion func_229098_b_() {
		// Always the identity here; the game sets it from the camera each frame.
		return this.cameraOrientation;
	}
}
