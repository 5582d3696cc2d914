// Stand-in for Minecraft 1.16.5 / Forge: data object bound to a block position in a world (NBT read/write,
// dirty marking, update tag/packet, Forge capabilities and lifecycle hooks). Not the real game.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class TileEntity extends CapabilityProvider<TileEntity> {
	/** Forge: render box that is never culled. */
	public static final AxisAlignedBB INFINITE_EXTENT_AABB = new AxisAlignedBB(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);

	/** type */
	private final TileEntityType<?> field_200663_e;
	/** world */
	@Nullable
	protected World field_145850_b;
	/** pos */
	protected BlockPos field_174879_c = BlockPos.field_177992_a;
	/** removed */
	protected boolean field_145846_f;
	/** cachedBlockState */
	@Nullable
	private BlockState field_195045_e;

	public TileEntity(TileEntityType<?> type) {
		super(TileEntity.class);
		this.field_200663_e = type;
		gatherCapabilities();
	}

	/** getWorld */
	@Nullable
	public World func_145831_w() {
		return field_145850_b;
	}

	/** setWorldAndPos */
	public void func_226984_a_(World world, BlockPos pos) {
		this.field_145850_b = world;
		this.field_174879_c = pos.func_185334_h();
	}

	/** hasWorld */
	public boolean func_145830_o() {
		return field_145850_b != null;
	}

	/** getPos */
	public BlockPos func_174877_v() {
		return field_174879_c;
	}

	/** getBlockState: the state at this tile's position, cached until updateContainingBlockInfo */
	public BlockState func_195044_w() {
		if (field_195045_e == null && field_145850_b != null) {
			field_195045_e = field_145850_b.func_180495_p(field_174879_c);
		}
		return field_195045_e;
	}

	/** updateContainingBlockInfo */
	public void func_145836_u() {
		this.field_195045_e = null;
	}

	/** read */
	public void func_230337_a_(BlockState state, CompoundNBT nbt) {
		// Only the position is read here; Forge also restores saved capability and custom data.
		this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
	}

	/** write: id and position, subclasses add their data */
	public CompoundNBT func_189515_b(CompoundNBT nbt) {
		return writeInternal(nbt);
	}

	/** readTileEntity: a tile made from its saved form (the "id" names its type), as a chunk load makes it; null for an unknown id */
	@Nullable
	public static TileEntity func_235657_b_(BlockState state, CompoundNBT nbt) {
		// A read that throws passes its exception on here; the game catches it, logs it and
		// returns null.
		TileEntityType<?> type = net.minecraftforge.registries.ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation(nbt.func_74779_i("id")));
		TileEntity tile = type == null ? null : type.func_200968_a();
		if (tile != null) {
			tile.func_230337_a_(state, nbt);
		}
		return tile;
	}

	/** markDirty: refreshes the cached state, flags the tile as changed and tells the world (chunk, comparators) */
	public void func_70296_d() {
		if (field_145850_b != null) {
			this.field_195045_e = field_145850_b.func_180495_p(field_174879_c);
			field_145850_b.func_175646_b(field_174879_c, this);
			if (!field_195045_e.func_196958_f()) {
				field_145850_b.func_175666_e(field_174879_c, field_195045_e.func_177230_c());
			}
		}
	}

	/** getUpdatePacket: none unless a subclass sends one */
	@Nullable
	public SUpdateTileEntityPacket func_189518_D_() {
		return null;
	}

	/** getUpdateTag: id and position only, unless a subclass adds more */
	public CompoundNBT func_189517_E_() {
		return writeInternal(new CompoundNBT());
	}

	private CompoundNBT writeInternal(CompoundNBT nbt) {
		ResourceLocation id = field_200663_e == null ? null : field_200663_e.getRegistryName();
		// A type with no registry name writes no id here; the game throws instead.
		if (id != null) {
			nbt.func_74778_a("id", id.toString());
		}
		nbt.func_74768_a("x", field_174879_c.func_177958_n());
		nbt.func_74768_a("y", field_174879_c.func_177956_o());
		nbt.func_74768_a("z", field_174879_c.func_177952_p());
		return nbt;
	}

	/** isRemoved */
	public boolean func_145837_r() {
		return field_145846_f;
	}

	/** remove */
	public void func_145843_s() {
		this.field_145846_f = true;
		invalidateCaps();
	}

	/** validate */
	public void func_145829_t() {
		this.field_145846_f = false;
		reviveCaps();
	}

	// ---- Forge ----

	/** Called on the client when the packet from getUpdatePacket arrives. */
	public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
	}

	/** Called on the client with the tag from getUpdateTag. */
	public void handleUpdateTag(BlockState state, CompoundNBT tag) {
		func_230337_a_(state, tag);
	}

	/** Called when the tile is added to a loaded world. */
	public void onLoad() {
	}

	/** Called when the chunk holding the tile unloads. */
	public void onChunkUnloaded() {
	}

	/**
	 * Always the one-block box at the position here, while Forge's default works from the block's
	 * shape.
	 */
	public AxisAlignedBB getRenderBoundingBox() {
		return new AxisAlignedBB(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(),
				field_174879_c.func_177958_n() + 1, field_174879_c.func_177956_o() + 1, field_174879_c.func_177952_p() + 1);
	}
}
