/*
 * Declares the mod's blocks in a Forge DeferredRegister under the "stargatefighters" namespace.
 * Each RegistryObject holds a supplier lambda, so no block is built until BLOCKS is attached to
 * the mod event bus and Forge fills the block registry. Forge fills the block registry before the
 * item, tile entity and point-of-interest registries. That order is what lets the suppliers in
 * SFItems, SFTileEntities and SFPoi call get() on these fields. The string given to register
 * becomes the path of each block's id, such as stargatefighters:beamer.
 */
package ru.pelbevia.stargatefighters.core.init;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import ru.pelbevia.stargatefighters.common.blocks.BlockAtlantisConsole;
import ru.pelbevia.stargatefighters.common.blocks.BlockBeamer;
import ru.pelbevia.stargatefighters.common.blocks.BlockLandpad;
import ru.pelbevia.stargatefighters.common.blocks.BlockLandpadControl;
import ru.pelbevia.stargatefighters.common.blocks.BlockNaquadah;
import ru.pelbevia.stargatefighters.common.blocks.BlockNeutronium;
import ru.pelbevia.stargatefighters.common.blocks.BlockReactor;
import ru.pelbevia.stargatefighters.common.blocks.BlockSG;
import ru.pelbevia.stargatefighters.common.blocks.BlockTechnical;

public class SFBlocks 
{
	/**
	 * Blocks, items, tile entities, POI types, recipe serializers and sounds all share this
	 * namespace, so ids with the same path in different registries do not clash.
	 */
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "stargatefighters");
	
	/**
	 * The six machine blocks share one property chain, Material.field_151573_f with
	 * func_200948_a(5, 12); only the block class they wrap differs.
	 */
	public static final RegistryObject<Block> BEAMER = BLOCKS.register("beamer", () -> new BlockBeamer(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5, 12)));
	public static final RegistryObject<Block> SHIELD_GENERATOR = BLOCKS.register("shield_generator", () -> new BlockSG(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5, 12)));
	/**
	 * The console is the only machine whose chain adds func_226896_b_().
	 */
	public static final RegistryObject<Block> ATLANTIS_CONSOLE = BLOCKS.register("atlantis_console", () -> new BlockAtlantisConsole(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5, 12).func_226896_b_()));
	public static final RegistryObject<Block> NAQUADAH_REACTOR = BLOCKS.register("naquadah_reactor", () -> new BlockReactor(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5, 12)));
	public static final RegistryObject<Block> LANDPAD_CONTROL = BLOCKS.register("landpad_control", () -> new BlockLandpadControl(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5, 12)));
    public static final RegistryObject<Block> LANDPAD = BLOCKS.register("landpad", () -> new BlockLandpad(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5, 12)));
	
    /**
     * The three ore-type entries use Material.field_151576_e, func_200948_a(3, 3), a pickaxe at
     * harvest level 2 and SoundType.field_185851_d.
     */
    public static final RegistryObject<Block> NAQUADAH_ORE = BLOCKS.register("naquadah_ore", () -> new BlockNaquadah(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3, 3).harvestTool(ToolType.PICKAXE).harvestLevel(2).func_200947_a(SoundType.field_185851_d)));
    /**
     * This entry is a plain Block with no subclass, so it has no behaviour beyond the properties
     * given here.
     */
    public static final RegistryObject<Block> NAQUADAH_BLOCK = BLOCKS.register("naquadah_block", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3, 3).harvestTool(ToolType.PICKAXE).harvestLevel(2).func_200947_a(SoundType.field_185851_d)));
    public static final RegistryObject<Block> NEUTRONIUM_ORE = BLOCKS.register("neutronium_ore", () -> new BlockNeutronium(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3, 3).harvestTool(ToolType.PICKAXE).harvestLevel(2).func_200947_a(SoundType.field_185851_d)));

    /**
     * The registry id is "technical_block", not the field name TECH; saves and data files see only
     * the id. It uses Material.field_151579_a, harvest level 0 and SoundType.field_185852_e,
     * unlike the ores.
     */
    public static final RegistryObject<Block> TECH = BLOCKS.register("technical_block", () -> new BlockTechnical(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200948_a(5, 12).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_200947_a(SoundType.field_185852_e)));
}
