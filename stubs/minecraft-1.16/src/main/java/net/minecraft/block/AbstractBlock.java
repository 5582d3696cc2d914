// Stand-in for Minecraft 1.16.5 / Forge: base of all blocks, with the overridable block hooks and the block
// properties. Not the real game.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.pathfinding.PathType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	protected static final Random RANDOM = new Random();

	/** material */
	protected final Material field_149764_J;
	/** soundType */
	protected final SoundType field_149762_H;
	/** properties */
	protected final AbstractBlock.Properties field_235684_aB_;

	public AbstractBlock(AbstractBlock.Properties properties) {
		this.field_235684_aB_ = properties;
		this.field_149764_J = properties.material;
		this.field_149762_H = properties.soundType;
	}

	/** getExplosionResistance */
	public float func_149638_a() { // host
		return field_235684_aB_.getResistance();
	}

	/** getDrops: without loot tables a block drops itself. */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		ItemStack stack = new ItemStack(state.func_177230_c());
		return stack.func_190926_b() ? Collections.<ItemStack>emptyList() : Collections.singletonList(stack);
	}

	/** updatePostPlacement */
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
		return state;
	}

	/** onBlockAdded */
	public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
	}

	/** onReplaced: drops the tile entity when the new state no longer carries one of this block. */
	public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
		if (state.hasTileEntity() && (!state.func_203425_a(newState.func_177230_c()) || !newState.hasTileEntity())) {
			world.func_175713_t(pos);
		}
	}

	/** neighborChanged */
	public void func_220069_a(BlockState state, World world, BlockPos pos, Block fromBlock, BlockPos fromPos, boolean isMoving) {
	}

	/** onBlockActivated */
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		return ActionResultType.PASS;
	}

	/** tick (scheduled) */
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
	}

	/** randomTick */
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
	}

	/** getRenderType */
	public BlockRenderType func_149645_b(BlockState state) {
		return BlockRenderType.MODEL;
	}

	/** getShape */
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		return VoxelShapes.func_197868_b();
	}

	/** getCollisionShape */
	public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		return func_220053_a(state, world, pos, context);
	}

	/** isTransparent (shape used for light occlusion) */
	public boolean func_220074_n(BlockState state) {
		return false;
	}

	/** allowsMovement */
	public boolean func_196266_a(BlockState state, IBlockReader world, BlockPos pos, PathType type) {
		return !field_149764_J.func_76230_c();
	}

	/** canProvidePower */
	public boolean func_149744_f(BlockState state) {
		return false;
	}

	/** getWeakPower */
	public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
		return 0;
	}

	/** getStrongPower */
	public int func_176211_b(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
		return 0;
	}

	/** hasComparatorInputOverride */
	public boolean func_149740_M(BlockState state) {
		return false;
	}

	/** getComparatorInputOverride */
	public int func_180641_l(BlockState state, World world, BlockPos pos) {
		return 0;
	}

	/** rotate */
	public BlockState func_185499_a(BlockState state, Rotation rotation) {
		return state;
	}

	/** mirror */
	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		return state;
	}

	/** getMaterial */
	public Material func_149688_o(BlockState state) {
		return field_149764_J;
	}

	/** getSoundType (Forge) */
	public SoundType getSoundType(BlockState state) {
		return field_149762_H;
	}

	/** Block settings: material, hardness, resistance, sound, harvest tool and level. */
	public static class Properties {
		private final Material material;
		private float hardness;
		private float resistance;
		private SoundType soundType = SoundType.field_185851_d;
		private boolean notSolid;
		private ToolType harvestTool;
		private int harvestLevel = -1;

		private Properties(Material material) {
			this.material = material;
		}

		/** create */
		public static AbstractBlock.Properties func_200945_a(Material material) {
			return new AbstractBlock.Properties(material);
		}

		/** from: copies the settings of another block */
		public static AbstractBlock.Properties func_200950_a(AbstractBlock block) {
			AbstractBlock.Properties other = block.field_235684_aB_;
			AbstractBlock.Properties copy = new AbstractBlock.Properties(other.material);
			copy.hardness = other.hardness;
			copy.resistance = other.resistance;
			copy.soundType = other.soundType;
			copy.notSolid = other.notSolid;
			copy.harvestTool = other.harvestTool;
			copy.harvestLevel = other.harvestLevel;
			return copy;
		}

		/** hardnessAndResistance */
		public AbstractBlock.Properties func_200948_a(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = Math.max(0.0F, resistance);
			return this;
		}

		/** hardnessAndResistance with one value */
		public AbstractBlock.Properties func_200943_b(float hardnessAndResistance) {
			return func_200948_a(hardnessAndResistance, hardnessAndResistance);
		}

		/** sound */
		public AbstractBlock.Properties func_200947_a(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}

		/** notSolid */
		public AbstractBlock.Properties func_226896_b_() {
			this.notSolid = true;
			return this;
		}

		public AbstractBlock.Properties harvestTool(ToolType tool) {
			this.harvestTool = tool;
			return this;
		}

		public AbstractBlock.Properties harvestLevel(int level) {
			this.harvestLevel = level;
			return this;
		}

		public Material getMaterial() {
			return material;
		}

		public float getHardness() {
			return hardness;
		}

		public float getResistance() {
			return resistance;
		}

		public SoundType getSoundType() {
			return soundType;
		}

		public boolean isNotSolid() {
			return notSolid;
		}

		public ToolType getHarvestTool() {
			return harvestTool;
		}

		public int getHarvestLevel() {
			return harvestLevel;
		}
	}
}
