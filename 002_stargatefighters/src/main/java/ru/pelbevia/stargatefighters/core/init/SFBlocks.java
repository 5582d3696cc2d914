/*
 * Declares the mod's blocks in a DeferredRegister for the stargatefighters namespace. Each block
 * is a supplier that builds the block only when the registry fires. The RegistryObject fields are
 * the handles other classes use, such as the item and tile entity registers, and get() on one
 * works only after block registration has run. Properties fall into three groups: machine blocks,
 * ore and storage blocks, and the technical block.
 */
package ru.pelbevia.stargatefighters.core.init;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import ru.pelbevia.stargatefighters.common.blocks.BlockBeamer;
import ru.pelbevia.stargatefighters.common.blocks.BlockLandpad;
import ru.pelbevia.stargatefighters.common.blocks.BlockLandpadControl;
import ru.pelbevia.stargatefighters.common.blocks.BlockNaquadah;
import ru.pelbevia.stargatefighters.common.blocks.BlockNaquadahReactor;
import ru.pelbevia.stargatefighters.common.blocks.BlockNeutronium;
import ru.pelbevia.stargatefighters.common.blocks.BlockSG;
import ru.pelbevia.stargatefighters.common.blocks.TechnicalBlock;

public class SFBlocks {
	/**
	 * Must stay above every field that calls BLOCKS.register. Static fields initialise from top to
	 * bottom, so moving it down would leave it null and fail class loading.
	 */
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "stargatefighters");

	/**
	 * The five machine blocks all use Material.field_151573_f with func_200948_a(5.0F, 12.0F) and
	 * set no harvest tool or level.
	 */
	public static final RegistryObject<Block> BEAMER = BLOCKS.register("beamer", ()-> new BlockBeamer(Block.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0F, 12.0F)));
	public static final RegistryObject<Block> SHIELD_GENERATOR = BLOCKS.register("shield_generator", ()-> new BlockSG(Block.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0F, 12.0F)));
	public static final RegistryObject<Block> NAQUADAH_REACTOR = BLOCKS.register("naquadah_reactor", ()-> new BlockNaquadahReactor(Block.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0F, 12.0F)));
	public static final RegistryObject<Block> LANDPAD_CONTROL = BLOCKS.register("landpad_control", ()-> new BlockLandpadControl(Block.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0F, 12.0F)));
	public static final RegistryObject<Block> LANDPAD = BLOCKS.register("landpad", ()-> new BlockLandpad(Block.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0F, 12.0F)));
	/**
	 * Ore and storage blocks share func_200948_a(3.0F, 3.0F), need a pickaxe of harvest level 2
	 * and use SoundType.field_185851_d. The field name NAQUADAH differs from the registry id
	 * naquadah_ore.
	 */
	public static final RegistryObject<Block> NAQUADAH = BLOCKS.register("naquadah_ore", ()-> new BlockNaquadah(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3.0F, 3.0F).harvestTool(ToolType.PICKAXE).harvestLevel(2).func_200947_a(SoundType.field_185851_d)));
	/**
	 * A plain Block with no subclass, so it has only default block behaviour plus these
	 * properties.
	 */
	public static final RegistryObject<Block> NAQUADAH_BLOCK = BLOCKS.register("naquadah_block", ()-> new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3.0F, 3.0F).harvestTool(ToolType.PICKAXE).harvestLevel(2).func_200947_a(SoundType.field_185851_d)));
	/**
	 * The field name NEUTRONIUM likewise differs from its registry id, neutronium_ore.
	 */
	public static final RegistryObject<Block> NEUTRONIUM = BLOCKS.register("neutronium_ore", ()-> new BlockNeutronium(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3.0F, 3.0F).harvestTool(ToolType.PICKAXE).harvestLevel(2).func_200947_a(SoundType.field_185851_d)));
	/**
	 * Uses Material.field_151579_a, harvest level 0 and SoundType.field_185852_e, while sharing
	 * func_200948_a(5.0F, 12.0F) with the machine blocks.
	 */
	public static final RegistryObject<Block> TECH = BLOCKS.register("technical_block", ()-> new TechnicalBlock(Block.Properties.func_200945_a(Material.field_151579_a).func_200948_a(5.0F, 12.0F).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_200947_a(SoundType.field_185852_e)));
}
