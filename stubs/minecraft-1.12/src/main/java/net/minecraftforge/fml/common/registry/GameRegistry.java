// Stand-in for Minecraft 1.12.2 / Forge: FML's registrations: world generators, tile entities and smelting. Not the real game.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
	private static final List<IWorldGenerator> worldGenerators = new ArrayList<>();
	private static final List<Integer> weights = new ArrayList<>();

	/** Lower weights generate first. */
	public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
		int i = 0;
		while (i < weights.size() && weights.get(i) <= weight)
			i++;
		worldGenerators.add(i, generator);
		weights.add(i, weight);
	}

	/** Runs the world generators for a new chunk. */
	public static void generateWorld(int chunkX, int chunkZ, World world) {
		// The seed comes from the chunk coordinates alone; Forge also mixes in the world seed.
		long seed = new Random(chunkX * 341873128712L + chunkZ * 132897987541L).nextLong();
		// The chunk generator and provider are passed as null, unlike in Forge.
		for (IWorldGenerator generator : worldGenerators)
			generator.generate(new Random(seed), chunkX, chunkZ, world, null, null);
	}

	public static void registerTileEntity(Class<? extends TileEntity> type, ResourceLocation key) {
		TileEntity.REGISTRY.put(key, type);
	}

	public static void addSmelting(ItemStack input, ItemStack output, float xp) {
		FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp);
	}
}
