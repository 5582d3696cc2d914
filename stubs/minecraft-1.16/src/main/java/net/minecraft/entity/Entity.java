// Stand-in for Minecraft 1.16.5 / Forge: something that lives in a world with a position, motion, synced data (its
// data manager, filled by registerData from the constructor), NBT and a tick. No physics. Not the real game.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.block.material.PushReaction;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NumberNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/**
 * Keeps an entity's id, position, motion, rotation and flags in plain fields and saves them to NBT
 * before handing off to the subclass hooks, with no physics, collision or stored bounding box.
 */
public abstract class Entity {
	private static final AtomicInteger NEXT_ENTITY_ID = new AtomicInteger();

	private final EntityType<?> type;
	/** entityId */
	private int field_145783_c = NEXT_ENTITY_ID.incrementAndGet();
	/** world */
	public World field_70170_p;
	/** removed */
	public boolean field_70128_L;
	/** ticksExisted */
	public int field_70173_aa;
	/** rotationYaw */
	public float field_70177_z;
	/** rotationPitch */
	public float field_70125_A;
	/** onGround */
	public boolean field_70122_E;
	/** dataManager */
	protected final EntityDataManager field_70180_af;
	/** rand */
	protected final Random field_70146_Z = new Random();
	/** entityUniqueID */
	protected UUID field_96093_i = UUID.randomUUID();

	private Vector3d positionVec = Vector3d.field_186680_a;
	private Vector3d motion = Vector3d.field_186680_a;
	private boolean sneaking;
	private boolean invulnerable;
	private boolean noGravity;
	@Nullable
	private ITextComponent customName;
	private CompoundNBT persistentData;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		this.field_70180_af = new EntityDataManager(this);
		this.func_70088_a();
	}

	// ---- identity ----

	/** getEntityId */
	public int func_145782_y() {
		return field_145783_c;
	}

	/** setEntityId */
	public void func_145769_d(int id) {
		this.field_145783_c = id;
	}

	/** Host: sets the id without going through (possibly overridden) setEntityId, e.g. for client copies. */
	public final void setIdDirect(int id) {
		this.field_145783_c = id;
	}

	/** getType */
	public EntityType<?> func_200600_R() {
		return type;
	}

	/** getUniqueID */
	public UUID func_110124_au() {
		return field_96093_i;
	}

	/** setUniqueId */
	public void func_184221_a(UUID uuid) {
		this.field_96093_i = uuid;
	}

	// ---- synced data ----

	/** registerData: called once from the constructor */
	protected abstract void func_70088_a();

	/** getDataManager */
	public EntityDataManager func_184212_Q() {
		return field_70180_af;
	}

	/** notifyDataManagerChange */
	public void func_184206_a(net.minecraft.network.datasync.DataParameter<?> key) {
	}

	// ---- position and motion ----

	/** getPosX */
	public final double func_226277_ct_() {
		return positionVec.field_72450_a;
	}

	/** getPosY */
	public final double func_226278_cu_() {
		return positionVec.field_72448_b;
	}

	/** getPosZ */
	public final double func_226281_cx_() {
		return positionVec.field_72449_c;
	}

	/** getPositionVec */
	public final Vector3d func_213303_ch() {
		return positionVec;
	}

	/** getPosition: the block position the entity is in */
	public BlockPos func_233580_cy_() {
		return new BlockPos(Math.floor(positionVec.field_72450_a), Math.floor(positionVec.field_72448_b), Math.floor(positionVec.field_72449_c));
	}

	/** setRawPosition */
	public void func_226286_f_(double x, double y, double z) {
		this.positionVec = new Vector3d(x, y, z);
	}

	/** setPosition */
	public void func_70107_b(double x, double y, double z) {
		func_226286_f_(x, y, z);
	}

	/** setPositionAndUpdate (a teleport) */
	public void func_70634_a(double x, double y, double z) {
		// Only sets the position here; the game's setPositionAndUpdate also loads the target chunk
		// when the world is a server world.
		func_70107_b(x, y, z);
	}

	/** setPositionAndRotation */
	public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}

	/** setLocationAndAngles */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70080_a(x, y, z, yaw, pitch);
	}

	/** moveToBlockPosAndAngles */
	public void func_174828_a(BlockPos pos, float yaw, float pitch) {
		func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, yaw, pitch);
	}

	/** getMotion */
	public Vector3d func_213322_ci() {
		return motion;
	}

	/** setMotion */
	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	/** setMotion */
	public void func_213293_j(double x, double y, double z) {
		func_213317_d(new Vector3d(x, y, z));
	}

	/** addVelocity */
	public void func_70024_g(double x, double y, double z) {
		func_213317_d(motion.func_72441_c(x, y, z));
	}

	/** getHorizontalFacing */
	public net.minecraft.util.Direction func_174811_aO() {
		return net.minecraft.util.Direction.func_176733_a(field_70177_z);
	}

	/** getWidth */
	public float func_213311_cf() {
		return type == null ? 0.6F : type.func_220345_k();
	}

	/** getHeight */
	public float func_213302_cg() {
		return type == null ? 1.8F : type.func_220344_j();
	}

	/** getEyeHeight */
	public float func_70047_e() {
		return func_213302_cg() * 0.85F;
	}

	/** getPosYEye */
	public double func_226280_cw_() {
		return positionVec.field_72448_b + func_70047_e();
	}

	/** getBoundingBox: width x height around the position */
	public AxisAlignedBB func_174813_aQ() {
		double w = func_213311_cf() / 2.0;
		double h = func_213302_cg();
		return new AxisAlignedBB(positionVec.field_72450_a - w, positionVec.field_72448_b, positionVec.field_72449_c - w, positionVec.field_72450_a + w, positionVec.field_72448_b + h, positionVec.field_72449_c + w);
	}

	/** getDistanceSq to a point */
	public double func_70092_e(double x, double y, double z) {
		double dx = positionVec.field_72450_a - x;
		double dy = positionVec.field_72448_b - y;
		double dz = positionVec.field_72449_c - z;
		return dx * dx + dy * dy + dz * dz;
	}

	// ---- state flags ----

	/** isSneaking */
	public boolean func_225608_bj_() {
		return sneaking;
	}

	/** setSneaking */
	public void func_226284_e_(boolean sneaking) {
		this.sneaking = sneaking;
	}

	/** isCrouching */
	public boolean func_213453_ef() {
		// Returns the sneaking flag in this stub; the game's isCrouching instead checks that the
		// pose is CROUCHING.
		return sneaking;
	}

	/** isInvulnerableTo */
	public boolean func_180431_b(DamageSource source) {
		// Only the out-of-world source gets past invulnerability here, whereas the game also lets
		// damage from a creative-mode player through.
		return invulnerable && source != DamageSource.field_76380_i;
	}

	// ---- lifecycle ----

	/** tick */
	public void func_70071_h_() {
		func_70030_z();
	}

	/** baseTick */
	public void func_70030_z() {
		field_70173_aa++;
		if (positionVec.field_72448_b < -64.0D) {
			func_70076_C();
		}
	}

	/** outOfWorld */
	protected void func_70076_C() {
		func_70106_y();
	}

	/** remove */
	public void func_70106_y() {
		this.field_70128_L = true;
	}

	/** attackEntityFrom: plain entities take no damage */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** processInitialInteract */
	public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
		return ActionResultType.PASS;
	}

	/** canBeCollidedWith */
	public boolean func_70067_L() {
		return false;
	}

	/** func_241845_aY (canCollide: solid like a boat) */
	public boolean func_241845_aY() {
		return false;
	}

	/** canBePushed */
	public boolean func_70104_M() {
		return false;
	}

	/** canBeAttackedWithItem */
	public boolean func_70075_an() {
		return true;
	}

	/** getPushReaction */
	public PushReaction func_184192_z() {
		return PushReaction.NORMAL;
	}

	/** createSpawnPacket */
	public abstract IPacket<?> func_213297_N();

	/** Forge: the item a middle click picks */
	public ItemStack getPickedResult(RayTraceResult target) {
		// Always empty in this stub; the game's Forge version gives, among others, the spawn egg
		// of the entity's type when one exists.
		return ItemStack.field_190927_a;
	}

	// ---- NBT ----

	/** readAdditional */
	protected abstract void func_70037_a(CompoundNBT compound);

	/** writeAdditional */
	protected abstract void func_213281_b(CompoundNBT compound);

	/** writeWithoutTypeId */
	public CompoundNBT func_189511_e(CompoundNBT compound) {
		// Writes only a subset of the game's tags, so values such as fire, air and passengers are
		// not saved.
		ListNBT pos = new ListNBT();
		pos.add(new NumberNBT((byte) 6, func_226277_ct_()));
		pos.add(new NumberNBT((byte) 6, func_226278_cu_()));
		pos.add(new NumberNBT((byte) 6, func_226281_cx_()));
		compound.func_218657_a("Pos", pos);
		ListNBT mot = new ListNBT();
		mot.add(new NumberNBT((byte) 6, motion.field_72450_a));
		mot.add(new NumberNBT((byte) 6, motion.field_72448_b));
		mot.add(new NumberNBT((byte) 6, motion.field_72449_c));
		compound.func_218657_a("Motion", mot);
		ListNBT rot = new ListNBT();
		rot.add(new NumberNBT((byte) 5, field_70177_z));
		rot.add(new NumberNBT((byte) 5, field_70125_A));
		compound.func_218657_a("Rotation", rot);
		compound.func_74757_a("OnGround", field_70122_E);
		compound.func_74757_a("Invulnerable", invulnerable);
		compound.func_186854_a("UUID", field_96093_i);
		if (customName != null) {
			compound.func_74778_a("CustomName", ITextComponent.Serializer.func_150696_a(customName));
		}
		if (noGravity) {
			compound.func_74757_a("NoGravity", true);
		}
		if (persistentData != null) {
			compound.func_218657_a("ForgeData", persistentData.func_74737_b());
		}
		func_213281_b(compound);
		return compound;
	}

	/** read */
	public void func_70020_e(CompoundNBT compound) {
		// Takes position and motion as stored, while the game's read zeroes motion components
		// above 10 in size and rejects a non-finite position.
		ListNBT pos = compound.func_150295_c("Pos", 6);
		if (pos.size() == 3) {
			func_226286_f_(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2));
		}
		ListNBT mot = compound.func_150295_c("Motion", 6);
		if (mot.size() == 3) {
			func_213293_j(mot.func_150309_d(0), mot.func_150309_d(1), mot.func_150309_d(2));
		}
		ListNBT rot = compound.func_150295_c("Rotation", 5);
		if (rot.size() == 2) {
			field_70177_z = rot.func_150308_e(0);
			field_70125_A = rot.func_150308_e(1);
		}
		field_70122_E = compound.func_74767_n("OnGround");
		invulnerable = compound.func_74767_n("Invulnerable");
		if (compound.func_186855_b("UUID")) {
			field_96093_i = compound.func_186857_a("UUID");
		}
		if (compound.func_150297_b("CustomName", 8)) {
			customName = ITextComponent.Serializer.func_240643_a_(compound.func_74779_i("CustomName"));
		}
		noGravity = compound.func_74767_n("NoGravity");
		if (compound.func_150297_b("ForgeData", 10)) {
			persistentData = compound.func_74775_l("ForgeData");
		}
		func_70037_a(compound);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[id=" + field_145783_c + ", " + positionVec.field_72450_a + ", " + positionVec.field_72448_b + ", " + positionVec.field_72449_c + (field_70128_L ? ", removed" : "") + "]";
	}
}
