// Stand-in for Minecraft 1.12.2 / Forge: a block type: its settings, states, the game's hooks (activation, placement, breaking,
// drops) and Forge's tile entity hooks. Not the real game.
package net.minecraft.block;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
	public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
	protected static Random RANDOM = new Random();

	protected final Material field_149764_J;
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultState;
	private String unlocalizedName = "";
	protected float field_149782_v;
	protected float field_149781_w;
	private CreativeTabs tab;
	protected SoundType field_149762_H = SoundType.field_185851_d;

	public Block(Material material) {
		this.field_149764_J = material;
		this.field_176227_L = func_180661_e();
		this.defaultState = field_176227_L.func_177621_b();
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this);
	}

	public BlockStateContainer func_176194_O() {
		return field_176227_L;
	}

	public final IBlockState func_176223_P() {
		return defaultState;
	}

	protected final void func_180632_j(IBlockState state) {
		this.defaultState = state;
	}

	public IBlockState func_176203_a(int meta) {
		return func_176223_P();
	}

	/**
	 * Always 0 in this stub. Minecraft gives 0 only when the state has no properties and otherwise
	 * throws IllegalArgumentException, so a block with properties must override this.
	 */
	public int func_176201_c(IBlockState state) {
		return 0;
	}

	public Block func_149663_c(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public Block func_149711_c(float hardness) {
		this.field_149782_v = hardness;
		return this;
	}

	public Block func_149752_b(float resistance) {
		this.field_149781_w = resistance * 3.0F;
		return this;
	}

	public Block func_149647_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	protected Block func_149672_a(SoundType sound) {
		this.field_149762_H = sound;
		return this;
	}

	public boolean func_149730_j(IBlockState state) {
		return true;
	}

	public boolean func_149686_d(IBlockState state) {
		return true;
	}

	public boolean func_149662_c(IBlockState state) {
		return true;
	}

	public boolean func_149721_r(IBlockState state) {
		return true;
	}

	public boolean func_149637_q(IBlockState state) {
		return true;
	}

	public boolean isNormalCube(IBlockState state, IBlockAccess world, BlockPos pos) {
		return func_149721_r(state);
	}

	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.MODEL;
	}

	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.SOLID;
	}

	public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
		return BlockFaceShape.SOLID;
	}

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return field_185505_j;
	}

	@Nullable
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		return func_185496_a(state, world, pos);
	}

	/**
	 * Unlike Minecraft, which shifts this box by pos, the stub returns the box at the origin.
	 */
	public AxisAlignedBB func_180640_a(IBlockState state, World world, BlockPos pos) {
		return func_185496_a(state, world, pos);
	}

	public boolean hasTileEntity(IBlockState state) {
		return false;
	}

	@Nullable
	public TileEntity createTileEntity(World world, IBlockState state) {
		return null;
	}

	/** Right-click on the block; true when the click was used. */
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return false;
	}

	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
	}

	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
	}

	/** Called when the block is replaced or broken, before its tile entity goes. */
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		if (hasTileEntity(state))
			world.func_175713_t(pos);
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(this);
	}

	public int func_149745_a(Random random) {
		return 1;
	}

	/** Forge: what the block drops: quantityDropped times the item it drops, if any. */
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		for (int i = func_149745_a(RANDOM); i > 0; i--) {
			Item item = func_180660_a(state, RANDOM, fortune);
			// Each stack here has damage 0, where Forge uses damageDropped(state).
			if (item != Items.field_190931_a)
				drops.add(new ItemStack(item));
		}
	}

	/** The player has broken the block: its drops fall as items in the world. */
	public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack stack) {
		NonNullList<ItemStack> drops = NonNullList.func_191196_a();
		// Fortune is always 0 in this stub. Minecraft reads the tool's Fortune and Silk Touch and
		// also adds stats and exhaustion.
		getDrops(drops, world, pos, state, 0);
		for (ItemStack drop : drops)
			func_180635_a(world, pos, drop);
	}

	public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
		// The item spawns at the exact centre with no pickup delay. Minecraft picks a random
		// offset, sets a pickup delay and checks the doTileDrops rule.
		if (!world.field_72995_K && !stack.func_190926_b())
			world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
	}

	/**
	 * Empty in this stub; Minecraft spawns experience orbs worth amount on the server.
	 */
	public void func_180637_b(World world, BlockPos pos, int amount) {
	}
}
