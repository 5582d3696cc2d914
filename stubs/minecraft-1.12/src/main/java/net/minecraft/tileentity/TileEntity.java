// Stand-in for Minecraft 1.12.2 / Forge: a block's tile entity: its world and position, saving, the update tag and packet, and
// Forge's hooks (load, unload, capabilities, extra data). Not the real game.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public abstract class TileEntity implements ICapabilityProvider {
	/** The registered tile entity classes, by id (GameRegistry.registerTileEntity). */
	public static final Map<ResourceLocation, Class<? extends TileEntity>> REGISTRY = new HashMap<>();

	protected World field_145850_b;
	protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
	protected boolean field_145846_f;
	private NBTTagCompound customTileData;

	public boolean func_145837_r() {
		return field_145846_f;
	}

	public World func_145831_w() {
		return field_145850_b;
	}

	public void func_145834_a(World world) {
		this.field_145850_b = world;
	}

	public BlockPos func_174877_v() {
		return field_174879_c;
	}

	public void func_174878_a(BlockPos pos) {
		this.field_174879_c = pos;
	}

	public Block func_145838_q() {
		// Reads the block from the world on every call and fails when no world is set, unlike the
		// game, which caches the block and gives null without a world.
		return field_145850_b.func_180495_p(field_174879_c).func_177230_c();
	}

	public void func_145839_a(NBTTagCompound compound) {
		this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
		if (compound.func_74764_b("ForgeData"))
			this.customTileData = compound.func_74775_l("ForgeData");
	}

	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		// A class missing from REGISTRY just gets no id here, where the game throws instead.
		for (Map.Entry<ResourceLocation, Class<? extends TileEntity>> e : REGISTRY.entrySet())
			if (e.getValue() == getClass())
				compound.func_74778_a("id", e.getKey().toString());
		compound.func_74768_a("x", field_174879_c.func_177958_n());
		compound.func_74768_a("y", field_174879_c.func_177956_o());
		compound.func_74768_a("z", field_174879_c.func_177952_p());
		if (customTileData != null)
			compound.func_74782_a("ForgeData", customTileData);
		return compound;
	}

	public NBTTagCompound getTileData() {
		if (customTileData == null)
			customTileData = new NBTTagCompound();
		return customTileData;
	}

	/**
	 * Empty here, where the game marks the chunk for saving and updates comparators.
	 */
	public void func_70296_d() {
	}

	/** The tag sent to the client when the chunk is sent. */
	public NBTTagCompound func_189517_E_() {
		return func_189515_b(new NBTTagCompound());
	}

	public void handleUpdateTag(NBTTagCompound tag) {
		func_145839_a(tag);
	}

	@Nullable
	public SPacketUpdateTileEntity func_189518_D_() {
		return null;
	}

	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
	}

	public boolean func_145842_c(int id, int type) {
		return false;
	}

	public void func_145843_s() {
		this.field_145846_f = true;
	}

	public void onLoad() {
	}

	public void onChunkUnload() {
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		return false;
	}

	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		return null;
	}
}
