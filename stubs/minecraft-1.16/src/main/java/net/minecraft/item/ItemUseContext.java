// Stand-in for Minecraft 1.16.5 / Forge: what an item use on a block knows (world, player, hand, stack, hit). Not the real game.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class ItemUseContext {
	@Nullable
	private final PlayerEntity player;
	private final Hand hand;
	private final BlockRayTraceResult rayTraceResult;
	private final World world;
	private final ItemStack item;

	public ItemUseContext(PlayerEntity player, Hand handIn, BlockRayTraceResult rayTraceResultIn) {
		this(player.field_70170_p, player, handIn, player.func_184586_b(handIn), rayTraceResultIn);
	}

	protected ItemUseContext(World worldIn, @Nullable PlayerEntity player, Hand handIn, ItemStack heldItem, BlockRayTraceResult rayTraceResultIn) {
		this.player = player;
		this.hand = handIn;
		this.rayTraceResult = rayTraceResultIn;
		this.item = heldItem;
		this.world = worldIn;
	}

	/** getHitResult */
	protected final BlockRayTraceResult func_242401_i() {
		return rayTraceResult;
	}

	/** getPos: the clicked block */
	public BlockPos func_195995_a() {
		return rayTraceResult.func_216350_a();
	}

	/** getItem */
	public ItemStack func_195996_i() {
		return item;
	}

	/** getPlayer */
	@Nullable
	public PlayerEntity func_195999_j() {
		return player;
	}

	/** getHand */
	public Hand func_221531_n() {
		return hand;
	}

	/** getWorld */
	public World func_195991_k() {
		return world;
	}

	/** getPlacementHorizontalFacing: the way the player looks, north without a player */
	public Direction func_195992_f() {
		return player == null ? Direction.NORTH : player.func_174811_aO();
	}
}
