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

	public AbstractBlock(AbstractBlock.Properties properties) {
		this.field_149764_J = properties.material;
	}

	/**
	 * getDrops: what the block's loot table gives. The game's own tables are not shipped; the game's blocks drop
	 * themselves, as most of their tables do. Mods' block tables are not read (this program ships none), so a mod's
	 * block drops nothing unless it overrides this.
	 */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		if (getRegistryName() == null || !"minecraft".equals(getRegistryName().func_110624_b())) {
			return Collections.emptyList();
		}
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
		// Ignores the path type here; the game decides land and air by the collision shape and
		// water by the fluid at the position.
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

	/** Block settings: material, hardness, resistance, sound, harvest tool and level. */
	public static class Properties {
		private final Material material;

		private Properties(Material material) {
			this.material = material;
		}

		/** create */
		public static AbstractBlock.Properties func_200945_a(Material material) {
			return new AbstractBlock.Properties(material);
		}

		/** hardnessAndResistance */
		public AbstractBlock.Properties func_200948_a(float hardness, float resistance) {
			// Hardness and resistance are not kept, unlike the game, where they set breaking time
			// and blast resistance.
			return this;
		}

		/** hardnessAndResistance with one value */
		public AbstractBlock.Properties func_200943_b(float hardnessAndResistance) {
			return func_200948_a(hardnessAndResistance, hardnessAndResistance);
		}

		/** sound */
		public AbstractBlock.Properties func_200947_a(SoundType soundType) {
			return this;
		}

		/** notSolid */
		public AbstractBlock.Properties func_226896_b_() {
			return this;
		}

		/**
		 * Harvest tool and level are discarded here; Forge keeps them to decide which tool mines
		 * the block.
		 */
		public AbstractBlock.Properties harvestTool(ToolType tool) {
			return this;
		}

		public AbstractBlock.Properties harvestLevel(int level) {
			return this;
		}
	}
}
