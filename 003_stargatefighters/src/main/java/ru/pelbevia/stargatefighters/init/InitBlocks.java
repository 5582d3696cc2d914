/*
 * Declares the mod's blocks as static constants. Each is built once, in field order, when this
 * class is first initialized, next to a BLOCKS list that nothing in this class fills.
 */
package ru.pelbevia.stargatefighters.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import ru.pelbevia.stargatefighters.blocks.BlockAtlantisConsole;
import ru.pelbevia.stargatefighters.blocks.BlockAtlantisConsolePart;
import ru.pelbevia.stargatefighters.blocks.BlockAtlantisConsolePart2;
import ru.pelbevia.stargatefighters.blocks.BlockBeamer;
import ru.pelbevia.stargatefighters.blocks.BlockInfinityEnergyReactor;
import ru.pelbevia.stargatefighters.blocks.BlockModificator;
import ru.pelbevia.stargatefighters.blocks.BlockRepository;
import ru.pelbevia.stargatefighters.blocks.BlockShieldGenerator;
import ru.pelbevia.stargatefighters.blocks.NaquadahBlock;
import ru.pelbevia.stargatefighters.blocks.NaquadahOre;
import ru.pelbevia.stargatefighters.blocks.NaquadahReactor;
import ru.pelbevia.stargatefighters.blocks.NeuBlock;
import ru.pelbevia.stargatefighters.blocks.NeuOre;

public class InitBlocks {

	/**
	 * Starts empty. The reference is final but the list itself can still be changed, so any
	 * filling happens in other code.
	 */
	public static final List<Block> BLOCKS = new ArrayList<Block>();
	
	/**
	 * The first constructor argument is the name string. The generator and the metal blocks share
	 * one material constant, while the two ores use another.
	 */
	public static final Block SHIELD_GENERATOR = new BlockShieldGenerator("shield_generator", Material.field_151573_f);
	public static final Block ITEM_MODIFICATOR = new BlockModificator("modificator", Material.field_151573_f);
	public static final Block NEUTRONIUM_BLOCK = new NeuBlock("neutronium_block", Material.field_151573_f);
	public static final Block NEUTRONIUM_ORE = new NeuOre("neutronium_ore", Material.field_151576_e);
	/**
	 * These five constructors take only a name, so no material is chosen here.
	 */
	public static final Block ASGARD_BEAMER = new BlockBeamer("asgard_beamer");
	public static final Block ATLANTIS_CONSOLE = new BlockAtlantisConsole("atlantis_console");
	public static final Block ATLANTIS_CONSOLE_PART_1 = new BlockAtlantisConsolePart("console_part_1");
	public static final Block ATLANTIS_CONSOLE_PART_2 = new BlockAtlantisConsolePart2("console_part_2");
	public static final Block NAQUADAH_REACTOR = new NaquadahReactor("naquadah_reactor", Material.field_151573_f);
	public static final Block NAQUADAH_ORE = new NaquadahOre("naquadah_ore", Material.field_151576_e);
	public static final Block NAQUADAH_BLOCK = new NaquadahBlock("naquadah_block", Material.field_151573_f);
	public static final Block INFINITY_REACTOR = new BlockInfinityEnergyReactor("infinity_reactor");
	public static final Block REPOSITORY = new BlockRepository("repository", Material.field_151573_f);
	
}
