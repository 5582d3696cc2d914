// Stand-in for Minecraft 1.16.5 / Forge: an item stack lying in the world, with its age (in ticks) and pickup
// delay; it disappears when its lifespan is over. Not the real game.
package net.minecraft.entity.item;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	/** age */
	private int field_70292_b;
	/** pickupDelay */
	private int field_145804_b;
	/** health */
	private int field_70291_e = 5;
	@Nullable
	private UUID thrower;
	@Nullable
	private UUID owner;
	private ItemStack item = ItemStack.field_190927_a;
	/** Forge: ticks until the item despawns */
	public int lifespan = 6000;

	public ItemEntity(EntityType<? extends ItemEntity> type, World world) {
		super(type, world);
	}

	public ItemEntity(World world, double x, double y, double z) {
		this(EntityType.field_200765_E, world);
		func_70107_b(x, y, z);
		this.field_70177_z = field_70146_Z.nextFloat() * 360.0F;
		func_213293_j(field_70146_Z.nextDouble() * 0.2 - 0.1, 0.2, field_70146_Z.nextDouble() * 0.2 - 0.1);
	}

	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		this(world, x, y, z);
		func_92058_a(stack);
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_70071_h_() {
		if (func_92059_d().func_190926_b()) {
			func_70106_y();
			return;
		}
		// Beyond the base tick, nothing here moves the item, applies gravity or merges it with
		// nearby item stacks, as the game's tick does.
		super.func_70071_h_();
		if (field_145804_b > 0 && field_145804_b != 32767) {
			field_145804_b--;
		}
		if (field_70292_b != -32768) {
			field_70292_b++;
		}
		// The item is removed at once here, where Forge first fires an expiry event whose handler
		// may extend the lifespan instead.
		if (field_70170_p != null && !field_70170_p.field_72995_K && field_70292_b >= lifespan) {
			func_70106_y();
		}
	}

	/** getItem */
	public ItemStack func_92059_d() {
		return item;
	}

	/** setItem */
	public void func_92058_a(ItemStack stack) {
		this.item = stack;
	}

	/** getAge */
	public int func_174872_o() {
		return field_70292_b;
	}

	/** Host: sets the age in ticks. */
	public void setAge(int age) {
		this.field_70292_b = age;
	}

	/** setPickupDelay */
	public void func_174867_a(int ticks) {
		this.field_145804_b = ticks;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Only invulnerability is checked here; the game also spares fire-proof items from fire
		// and nether stars from explosions.
		if (func_180431_b(source) || field_70170_p == null || field_70170_p.field_72995_K) {
			return false;
		}
		field_70291_e = (int) (field_70291_e - amount);
		if (field_70291_e <= 0) {
			func_70106_y();
		}
		return false;
	}

	@Override
	public boolean func_70075_an() {
		return false;
	}

	@Override
	protected void func_213281_b(CompoundNBT compound) {
		compound.func_74777_a("Health", (short) field_70291_e);
		compound.func_74777_a("Age", (short) field_70292_b);
		compound.func_74777_a("PickupDelay", (short) field_145804_b);
		compound.func_74768_a("Lifespan", lifespan);
		if (thrower != null) {
			compound.func_186854_a("Thrower", thrower);
		}
		if (owner != null) {
			compound.func_186854_a("Owner", owner);
		}
		if (!func_92059_d().func_190926_b()) {
			compound.func_218657_a("Item", func_92059_d().func_77955_b(new CompoundNBT()));
		}
	}

	@Override
	protected void func_70037_a(CompoundNBT compound) {
		field_70291_e = compound.func_74765_d("Health");
		field_70292_b = compound.func_74765_d("Age");
		if (compound.func_74764_b("PickupDelay")) {
			field_145804_b = compound.func_74765_d("PickupDelay");
		}
		if (compound.func_74764_b("Lifespan")) {
			lifespan = compound.func_74762_e("Lifespan");
		}
		if (compound.func_186855_b("Owner")) {
			owner = compound.func_186857_a("Owner");
		}
		if (compound.func_186855_b("Thrower")) {
			thrower = compound.func_186857_a("Thrower");
		}
		func_92058_a(ItemStack.func_199557_a(compound.func_74775_l("Item")));
		if (func_92059_d().func_190926_b()) {
			func_70106_y();
		}
	}

	@Override
	public IPacket<?> func_213297_N() {
		return null;
	}
}
