// Stand-in for Minecraft 1.16.5 / Forge: a kind of entity: its factory, classification, size and flags. Not the real game.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Describes a kind of entity through a factory and a width and height, set up with the chained
 * Builder; create gives null for a type built without a factory, such as the player.
 */
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	/** ITEM */
	public static final EntityType<ItemEntity> field_200765_E = EntityType.Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("item");
	/** ZOMBIE */
	public static final EntityType<ZombieEntity> field_200725_aD = EntityType.Builder.<ZombieEntity>func_220322_a(ZombieEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a("zombie");
	/** PLAYER (players are not made by the factory) */
	public static final EntityType<PlayerEntity> field_200729_aH = EntityType.Builder.<PlayerEntity>func_220319_a(EntityClassification.MISC).func_200705_b().func_220321_a(0.6F, 1.8F).func_206830_a("player");

	private final EntityType.IFactory<T> factory;
	private final float width;
	private final float height;
	private final String id;

	/**
	 * Keeps only the factory, size and id and drops every other argument, unlike the game's
	 * EntityType, which stores them and exposes them through getters.
	 */
	public EntityType(EntityType.IFactory<T> factory, EntityClassification classification, boolean serializable, boolean summonable, boolean immuneToFire, float width, float height, int trackingRange, int updateInterval, boolean velocityUpdates, String id) {
		this.factory = factory;
		this.width = width;
		this.height = height;
		this.id = id;
	}

	/** create: a new entity of this type in the world, or null when the type has no factory */
	@Nullable
	public T func_200721_a(World world) {
		return factory == null ? null : factory.create(this, world);
	}

	/** getWidth */
	public float func_220345_k() {
		return width;
	}

	/** getHeight */
	public float func_220344_j() {
		return height;
	}

	@Override
	public String toString() {
		return "EntityType[" + (getRegistryName() != null ? getRegistryName().toString() : id) + "]";
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final EntityType.IFactory<T> factory;
		private final EntityClassification classification;
		private boolean serializable = true;
		private boolean summonable = true;
		private boolean immuneToFire;
		private float width = 0.6F;
		private float height = 1.8F;
		private int trackingRange = 5;
		private int updateInterval = 3;
		private boolean velocityUpdates = true;

		private Builder(EntityType.IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		/** create */
		public static <T extends Entity> EntityType.Builder<T> func_220322_a(EntityType.IFactory<T> factory, EntityClassification classification) {
			return new EntityType.Builder<>(factory, classification);
		}

		/** create without a factory */
		public static <T extends Entity> EntityType.Builder<T> func_220319_a(EntityClassification classification) {
			return new EntityType.Builder<>(null, classification);
		}

		/** size */
		public EntityType.Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/** disableSummoning */
		public EntityType.Builder<T> func_200705_b() {
			this.summonable = false;
			return this;
		}

		/** Forge */
		public EntityType.Builder<T> setTrackingRange(int range) {
			this.trackingRange = range;
			return this;
		}

		/** Forge */
		public EntityType.Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			this.velocityUpdates = value;
			return this;
		}

		/** build */
		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory, classification, serializable, summonable, immuneToFire, width, height, trackingRange, updateInterval, velocityUpdates, id);
		}
	}
}
