// Stand-in for Minecraft 1.12.2 / Forge: a thing in a world with a position and motion, and Forge's capabilities. Not the real game.
package net.minecraft.entity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public abstract class Entity implements ICapabilityProvider {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70142_S, field_70137_T, field_70136_U;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A;
	public float field_70143_R;
	/** Width and height of the entity's box, which stands on its feet. */
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public boolean field_70128_L;
	protected Random field_70146_Z = new Random();
	/** The capabilities attached by AttachCapabilitiesEvent listeners. */
	public CapabilityDispatcher capabilities;

	public Entity(World world) {
		this.field_70170_p = world;
		net.minecraftforge.event.AttachCapabilitiesEvent<Entity> event = new net.minecraftforge.event.AttachCapabilitiesEvent<>(Entity.class, this);
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event);
		if (!event.getCapabilities().isEmpty())
			capabilities = new CapabilityDispatcher(event.getCapabilities());
	}

	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}

	public void func_70634_a(double x, double y, double z) {
		func_70107_b(x, y, z);
	}

	public BlockPos func_180425_c() {
		return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
	}

	public Vec3d func_174791_d() {
		return new Vec3d(field_70165_t, field_70163_u, field_70161_v);
	}

	public World func_130014_f_() {
		return field_70170_p;
	}

	public EnumFacing func_174811_aO() {
		return EnumFacing.func_176733_a(field_70177_z);
	}

	public void func_70016_h(double x, double y, double z) {
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
	}

	public void func_70106_y() {
		this.field_70128_L = true;
	}

	/**
	 * This stub always returns false, unlike the game's Entity, which reads the value from the
	 * entity's data flags.
	 */
	public boolean func_70093_af() {
		return false;
	}

	/** True when the damage was taken. */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_145747_a(ITextComponent message) {
	}

	/** One tick of the entity's life. */
	public void func_70071_h_() {
		// The game's Entity does far more each tick, such as fire, water and portals, while this
		// stub only records the last position.
		field_70142_S = field_70165_t;
		field_70137_T = field_70163_u;
		field_70136_U = field_70161_v;
	}

	/** Each block that the entity's box overlaps is told that the entity touches it. */
	protected void func_145775_I() {
		double half = field_70130_N / 2.0;
		BlockPos from = new BlockPos(field_70165_t - half + 0.001, field_70163_u + 0.001, field_70161_v - half + 0.001);
		BlockPos to = new BlockPos(field_70165_t + half - 0.001, field_70163_u + field_70131_O - 0.001, field_70161_v + half - 0.001);
		for (int x = from.func_177958_n(); x <= to.func_177958_n(); x++)
			for (int y = from.func_177956_o(); y <= to.func_177956_o(); y++)
				for (int z = from.func_177952_p(); z <= to.func_177952_p(); z++) {
					BlockPos pos = new BlockPos(x, y, z);
					net.minecraft.block.state.IBlockState state = field_70170_p.func_180495_p(pos);
					state.func_177230_c().func_180634_a(field_70170_p, pos, state, this);
				}
	}

	/** Saves the entity; Forge adds its capabilities under "ForgeCaps". */
	public net.minecraft.nbt.NBTTagCompound func_189511_e(net.minecraft.nbt.NBTTagCompound compound) {
		// Unlike the game's Entity, which also saves position, motion, rotation and more, this
		// stub saves only the capabilities.
		if (capabilities != null)
			compound.func_74782_a("ForgeCaps", capabilities.serializeNBT());
		return compound;
	}

	/** Loads the entity from what func_189511_e saved. */
	public void func_70020_e(net.minecraft.nbt.NBTTagCompound compound) {
		// This stub likewise reads back only the capabilities and ignores everything else the game
		// would load.
		if (capabilities != null && compound.func_74764_b("ForgeCaps"))
			capabilities.deserializeNBT(compound.func_74775_l("ForgeCaps"));
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		return capabilities != null && capabilities.hasCapability(capability, facing);
	}

	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		return capabilities == null ? null : capabilities.getCapability(capability, facing);
	}
}
