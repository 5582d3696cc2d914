/*
 * Block that carries a TileEntityInfinityReactor, cannot be mined and renders in the translucent
 * layer. On construction it adds itself to the mod's block list and adds an ItemBlock to its item
 * list, and it sits in the mod's creative tab.
 */
package ru.pelbevia.stargatefighters.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.world.World;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityInfinityReactor;
import ru.pelbevia.stargatefighters.init.InitBlocks;
import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;

public class BlockInfinityEnergyReactor extends Block {
	
	public BlockInfinityEnergyReactor(String name) {
		super(Material.field_151573_f);
		this.setRegistryName(name);
		this.func_149663_c(name);
		// Hardness -1 makes the block unbreakable by mining.
		this.func_149711_c(-1F);
		// Bedrock-level resistance so explosions cannot remove the block.
		this.func_149752_b(6000000.0F);
		this.func_149647_a(Main.STARGATE_FIGHTERS_TAB);
		this.func_149672_a(SoundType.field_185852_e);
	    InitBlocks.BLOCKS.add(this);
	    InitItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}
	
	@Override
	public BlockRenderLayer func_180664_k() {
	    // Translucent layer plus the false opacity and full-cube flags below let blocks behind
	    // show through and keep neighbouring faces from being culled.
	    return BlockRenderLayer.TRANSLUCENT;
	  }
	  
	@Nullable
	public TileEntity createTileEntity(World world, IBlockState state) {
		// A fresh reactor tile for each placed block; it is created only because hasTileEntity
		// returns true.
		return new TileEntityInfinityReactor();
	}
	
	@Override
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}
	
	public boolean func_149662_c(IBlockState state) {
	    return false;
	  }
	  
	public boolean func_149730_j(IBlockState state) {
	    return false;
	  }
}
