// Stand-in for Minecraft 1.16.5 / Forge: an explosion; collects the blocks it reaches and the entities it hurts,
// then (unless its mode is NONE) replaces those blocks with air. No sound or particles. Not the real game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public class Explosion {
	private final World world;
	@Nullable
	private final Entity exploder;
	private final double x;
	private final double y;
	private final double z;
	private final float size;
	private final boolean causesFire;
	private final Explosion.Mode mode;
	private final List<BlockPos> affectedBlockPositions = new ArrayList<>();
	private final Map<PlayerEntity, Vector3d> playerKnockbackMap = new HashMap<>();

	public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, boolean causesFire, Explosion.Mode mode) {
		this.world = world;
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.causesFire = causesFire;
		this.mode = mode;
	}

	public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, List<BlockPos> affectedPositions) {
		this(world, exploder, x, y, z, size, false, Explosion.Mode.DESTROY);
		this.affectedBlockPositions.addAll(affectedPositions);
	}

	/**
	 * doExplosionA: a block is reached when the blast strength left after the distance and the block's
	 * resistance is above zero; entities within twice the size are hurt and pushed away.
	 */
	public void func_77278_a() {
		int r = (int) Math.ceil(size);
		BlockPos center = new BlockPos(x, y, z);
		for (int dx = -r; dx <= r; dx++) {
			for (int dy = -r; dy <= r; dy++) {
				for (int dz = -r; dz <= r; dz++) {
					BlockPos pos = center.func_177982_a(dx, dy, dz);
					double dist = Math.sqrt((pos.func_177958_n() + 0.5 - x) * (pos.func_177958_n() + 0.5 - x) + (pos.func_177956_o() + 0.5 - y) * (pos.func_177956_o() + 0.5 - y) + (pos.func_177952_p() + 0.5 - z) * (pos.func_177952_p() + 0.5 - z));
					if (dist > size) {
						continue;
					}
					BlockState state = world.func_180495_p(pos);
					if (state.func_196958_f()) {
						continue;
					}
					double left = size * 1.3 - dist * 0.75 - (state.func_177230_c().func_149638_a() + 0.3) * 0.3;
					if (left > 0 && !affectedBlockPositions.contains(pos)) {
						affectedBlockPositions.add(pos);
					}
				}
			}
		}
		double reach = size * 2.0;
		AxisAlignedBB box = new AxisAlignedBB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1);
		for (Entity entity : world.func_175674_a(exploder, box, null)) {
			double dx = entity.func_226277_ct_() - x;
			double dy = entity.func_226278_cu_() - y;
			double dz = entity.func_226281_cx_() - z;
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (dist > reach) {
				continue;
			}
			double impact = 1.0 - dist / reach;
			entity.func_70097_a(func_199591_b(), (float) ((int) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0)));
			if (dist > 0) {
				Vector3d push = new Vector3d(dx / dist * impact, dy / dist * impact, dz / dist * impact);
				entity.func_213317_d(entity.func_213322_ci().func_178787_e(push));
				if (entity instanceof PlayerEntity) {
					playerKnockbackMap.put((PlayerEntity) entity, push);
				}
			}
		}
	}

	/** doExplosionB: the reached blocks become air unless the mode is NONE. */
	public void func_77279_a(boolean spawnParticles) {
		if (mode == Explosion.Mode.NONE) {
			return;
		}
		for (BlockPos pos : affectedBlockPositions) {
			BlockState state = world.func_180495_p(pos);
			if (!state.func_196958_f()) {
				world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
			}
		}
	}

	/** getDamageSource */
	public DamageSource func_199591_b() {
		return DamageSource.field_76377_j;
	}

	/** getPlayerKnockbackMap */
	public Map<PlayerEntity, Vector3d> func_77277_b() {
		return playerKnockbackMap;
	}

	/** getExplosivePlacedBy */
	@Nullable
	public LivingEntity func_94613_c() {
		return exploder instanceof LivingEntity ? (LivingEntity) exploder : null;
	}

	/** clearAffectedBlockPositions */
	public void func_180342_d() {
		affectedBlockPositions.clear();
	}

	/** getAffectedBlockPositions */
	public List<BlockPos> func_180343_e() {
		return affectedBlockPositions;
	}

	/** Forge: the explosion's centre */
	public Vector3d getPosition() {
		return new Vector3d(x, y, z);
	}

	/** Forge: the entity that caused it */
	@Nullable
	public Entity getExploder() {
		return exploder;
	}

	public float getSize() {
		return size;
	}

	public boolean causesFire() {
		return causesFire;
	}

	public Explosion.Mode getMode() {
		return mode;
	}

	public enum Mode {
		NONE,
		BREAK,
		DESTROY;
	}
}
