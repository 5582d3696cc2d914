// Stand-in for Minecraft 1.16.5 / Forge: the game's registries. Not the real game.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.village.PointOfInterestType;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;

public class ForgeRegistries {
	private static final List<ForgeRegistry<?>> ALL = new ArrayList<>();

	/**
	 * This stub has only these nine registries, and it builds them here as plain ForgeRegistry
	 * objects. Forge's ForgeRegistries takes its registries from the registry manager and also
	 * holds others, such as fluids, enchantments and potions.
	 */
	public static final IForgeRegistry<Block> BLOCKS = make("block", Block.class);
	public static final IForgeRegistry<Item> ITEMS = make("item", Item.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event", SoundEvent.class);
	public static final IForgeRegistry<EntityType<?>> ENTITIES = make("entity_type", EntityType.class);
	public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = make("block_entity_type", TileEntityType.class);
	public static final IForgeRegistry<ContainerType<?>> CONTAINERS = make("menu", ContainerType.class);
	public static final IForgeRegistry<IRecipeSerializer<?>> RECIPE_SERIALIZERS = make("recipe_serializer", IRecipeSerializer.class);
	public static final IForgeRegistry<PointOfInterestType> POI_TYPES = make("point_of_interest_type", PointOfInterestType.class);
	public static final IForgeRegistry<GlobalLootModifierSerializer<?>> LOOT_MODIFIER_SERIALIZERS = make(new ResourceLocation("forge", "loot_modifier_serializers"), GlobalLootModifierSerializer.class);

	private static <V extends IForgeRegistryEntry<V>> IForgeRegistry<V> make(String name, Class<?> type) {
		return make(new ResourceLocation("minecraft", name), type);
	}

	@SuppressWarnings("unchecked")
	private static <V extends IForgeRegistryEntry<V>> IForgeRegistry<V> make(ResourceLocation name, Class<?> type) {
		ForgeRegistry<V> r = new ForgeRegistry<>(name, (Class<V>) type);
		ALL.add(r);
		return r;
	}

	/** host: every registry, blocks first, then items, then the rest (the order registry events fire in). */
	public static List<ForgeRegistry<?>> getAll() {
		return Collections.unmodifiableList(ALL);
	}
}
