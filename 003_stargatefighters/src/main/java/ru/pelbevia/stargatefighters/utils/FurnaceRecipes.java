/*
 * Registers furnace smelting for the two mod ores, each giving its matching ingot and 0.5
 * experience.
 */
package ru.pelbevia.stargatefighters.utils;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

import ru.pelbevia.stargatefighters.init.InitBlocks;
import ru.pelbevia.stargatefighters.init.InitItems;

public class FurnaceRecipes {
	/**
	 * InitBlocks and InitItems must already hold their objects, since the recipes read them when
	 * this runs.
	 */
	public static void registerRecipes() {
		GameRegistry.addSmelting(new ItemStack(Item.func_150898_a(InitBlocks.NEUTRONIUM_ORE)), new ItemStack(InitItems.NEUTRONIUM_INGOT), 0.5f);
		GameRegistry.addSmelting(new ItemStack(Item.func_150898_a(InitBlocks.NAQUADAH_ORE)), new ItemStack(InitItems.NAQUADAH_INGOT), 0.5f);
	}
}
