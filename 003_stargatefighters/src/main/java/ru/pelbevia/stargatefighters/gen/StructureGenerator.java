/*
 * Static structure-generation hook that takes a world, a random source and chunk coordinates; its
 * body is empty, so it places nothing.
 */
package ru.pelbevia.stargatefighters.gen;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class StructureGenerator {
	private static BlockPos lastPosition;
    public static void genStructure(World world, Random random, int chunkX, int chunkZ) {
    }
   
}
