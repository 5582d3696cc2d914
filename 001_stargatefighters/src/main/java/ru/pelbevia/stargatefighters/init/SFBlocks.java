/*
 * Declares the mod's blocks in a single deferred register under the "stargatefighters" namespace.
 * Each entry is a supplier, so no block object is built until the register is attached to an event
 * bus and the block registry event fires. Other registers (items, tile entity types) reach these
 * blocks by calling get() on the RegistryObject fields inside their own suppliers, which defers
 * that lookup until their registration time.
 */
package ru.pelbevia.stargatefighters.init;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import ru.pelbevia.stargatefighters.blocks.BlockBeamer;
import ru.pelbevia.stargatefighters.blocks.BlockNaquadah;
import ru.pelbevia.stargatefighters.blocks.BlockNeutronium;
import ru.pelbevia.stargatefighters.blocks.TechnicalBlock;

public class SFBlocks 
{
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "stargatefighters");
	/**
	 * The "beamer" id is reused by the item and tile entity registers, so those entries and this
	 * block share one resource name.
	 */
	public static final RegistryObject<Block> BEAMER = BLOCKS.register("beamer", () -> new BlockBeamer(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0f, 12.0f)));
	/**
	 * The naquadah and neutronium ores use the same property chain and differ only in their block
	 * class, so a change to one usually belongs on both.
	 */
	public static final RegistryObject<Block> NAQUADAH = BLOCKS.register("naquadah_ore", () -> new BlockNaquadah(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3.0f, 3.0f).harvestTool(ToolType.PICKAXE).harvestLevel(2).func_200947_a(SoundType.field_185851_d)));
	public static final RegistryObject<Block> NEUTRONIUM = BLOCKS.register("neutronium_ore", () -> new BlockNeutronium(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3.0f, 3.0f).harvestTool(ToolType.PICKAXE).harvestLevel(2).func_200947_a(SoundType.field_185851_d)));
	/**
	 * Unlike the ores, the technical block uses a different material and sound and harvest level
	 * 0, while keeping the pickaxe as its tool.
	 */
	public static final RegistryObject<Block> TECH = BLOCKS.register("technical_block", () -> new TechnicalBlock(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200948_a(5.0f, 12.0f).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_200947_a(SoundType.field_185852_e)));
}
