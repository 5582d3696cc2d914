/*
 * Burns naquadah ingots into stored energy while switched on, and on the server it pushes that
 * energy into adjacent energy-capable blocks each tick. On the client it plays a repeating buzz
 * instead. Slot 0's items, the on flag, the animation flag, the fuel timer and the stored energy
 * are written under one set of keys. That one format serves saving, the update tag and the update
 * packet. The item handler is offered on every side but the bottom, and energy on all sides.
 * toggle flips the flag and sends the written NBT to nearby clients, where onSync copies only the
 * two flags.
 */
package ru.pelbevia.stargatefighters.common.blocks.tiles;

import javax.annotation.Nonnull;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import ru.pelbevia.stargatefighters.client.render.entities.interfaces.ISyncable;
import ru.pelbevia.stargatefighters.common.SFConfig;
import ru.pelbevia.stargatefighters.common.packets.handlers.NetworkHandler;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFSounds;
import ru.pelbevia.stargatefighters.core.init.SFTileEntities;

public class TileEntityReactor extends TileEntity implements ISyncable, ITickableTileEntity
{
	/**
	 * Built in the constructor rather than inline because the storage is given this tile.
	 */
	public final SFEnergyStorage energyStorage;
	private final LazyOptional<SFEnergyStorage> energy;
	private final ItemStackHandler itemHandler = createHandler();
	private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> itemHandler);
	/**
	 * Also the most outputEnergy offers to each neighbour per tick.
	 */
	private final int maxExtract = 2000;
	private boolean isActive = false;
	public int lightTick = 255;
	/**
	 * Counts client ticks between buzz sounds.
	 */
	private int soundTimer = 0;
	/**
	 * Grows by 20 for each fuelled tick and is saved, so partial progress on an ingot survives a
	 * reload.
	 */
	private int naquadahTimer = 0;
	public float smoothColor = 2f;
	public boolean isSmooth = false;

    public TileEntityReactor(TileEntityType<?> typeIn)
    {
        super(typeIn);
		energyStorage = createEnergyStorage();
		energy = LazyOptional.of(() -> energyStorage);
	}

	public TileEntityReactor() {
		this(SFTileEntities.TILE_REACTOR.get());
	}

	public void toggle()
	{
		this.isActive = !this.isActive;
		// Nearby clients receive the full written compound, but onSync applies only the two flags.
		NetworkHandler.syncToNear(this.func_174877_v(), this.func_189515_b(new CompoundNBT()), this.field_145850_b);
	}


	public boolean isActive()
	{
		return this.isActive;
	}


	@Override
    public CompoundNBT func_189517_E_() {
        return func_189515_b(new CompoundNBT());
    }

    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        CompoundNBT nbtTagCompound = new CompoundNBT();
        func_189515_b(nbtTagCompound);
        return new SUpdateTileEntityPacket(this.field_174879_c, 0, nbtTagCompound);
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        this.func_230337_a_(func_195044_w(), pkt.func_148857_g());
    }


	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound)
	{
		compound.func_218657_a("inv", itemHandler.serializeNBT());
		compound.func_74757_a("isActive", this.isActive);
		compound.func_74757_a("animationActive", this.isSmooth);
		compound.func_74768_a("naquadahTimer", this.naquadahTimer);
		// Saved through the getter and restored with setEnergy in the read method.
		compound.func_74768_a("Energy", getEnergy());
		return super.func_189515_b(compound);
	}

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        itemHandler.deserializeNBT(nbt.func_74775_l("inv"));
		isActive = nbt.func_74767_n("isActive");
		isSmooth = nbt.func_74767_n("animationActive");
		naquadahTimer = nbt.func_74762_e("naquadahTimer");
		energyStorage.setEnergy(nbt.func_74762_e("Energy"));
		// Derived from the flag on every read: 255 when active, 45 when off.
		lightTick = isActive ? 255 : 45;
		super.func_230337_a_(state, nbt);
    }

	@Nonnull
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side)
	{
		// The bottom face exposes no item handler; energy is offered on any side, including null.
		if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && side != Direction.DOWN) return handler.cast();
		if (cap == CapabilityEnergy.ENERGY) return energy.cast();
		return super.getCapability(cap, side);
	}

	public ItemStackHandler getItemHandler()
	{
		return itemHandler;
	}

	private ItemStackHandler createHandler()
	{
		// Has 64 slots, but isItemValid admits items only into slot 0, and only naquadah ingots,
		// up to 64 of them.
		return new ItemStackHandler(64)
		{
			@Override
			protected void onContentsChanged(int slot)
			{
				// To make sure the TE persists when the chunk is saved later we need to
				// mark it dirty every time the item handler changes
				func_70296_d();
			}

			@Override
			public boolean isItemValid(int slot, @Nonnull ItemStack stack)
			{
				switch (slot)
				{
					case 0:
						return stack.func_77973_b() == SFItems.NAQUADAH_INGOT.get();
					default:
						return false;
				}
			}

			@Override
			public int getSlotLimit(int slot)
			{
				return 64;
			}

			@Nonnull
			@Override
			public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate)
			{
				if (!isItemValid(slot, stack))
					return stack;

				return super.insertItem(slot, stack, simulate);
			}
		};
	}

	private SFEnergyStorage createEnergyStorage()
	{
		return new SFEnergyStorage(this, 25000, 1000, maxExtract, 0);
	}

	public int getEnergy()
	{
		return energyStorage.getEnergyStored();
	}

	@Override
	protected void invalidateCaps()
	{
		super.invalidateCaps();
		// The energy and item optionals are made by this class, so they have to be invalidated here
		// as well as the base caps.
		energy.invalidate();
		handler.invalidate();
	}

	@Override
	public void onSync(CompoundNBT tagCompound) {
		if (field_145850_b.field_72995_K)
		{
			isActive = tagCompound.func_74767_n("isActive");
			isSmooth = tagCompound.func_74767_n("animationActive");
		}
	}

	public void outputEnergy()
	{
		// Skipped entirely when the storage refuses extraction.
		if (energyStorage.canExtract())
		{
			for (Direction direction : Direction.values())
			{
				TileEntity neighbor = field_145850_b.func_175625_s(field_174879_c.func_177972_a(direction));
				if (neighbor != null)
				{
					// Asks each neighbour for energy through the face that points back at this
					// reactor.
					neighbor.getCapability(CapabilityEnergy.ENERGY, direction.func_176734_d()).ifPresent(cap -> {
						// Full neighbours are skipped, and so is this tile itself.
						if (neighbor != this && cap.getEnergyStored() < cap.getMaxEnergyStored())
						{
							// Extracts first, offers the amount, then adds back what was refused:
							// with 1500 stored and a neighbour taking 600, extraction leaves 0,
							// and setEnergy(0 + 1500 - 600) gives 900.
							int toSend = energyStorage.extractEnergy(maxExtract, false);
							int received = cap.receiveEnergy(toSend, false);
							energyStorage.setEnergy(energyStorage.getEnergyStored() + toSend - received);
						}
					});
				}
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	private void clientSound() {
		soundTimer++;
		// Every 45 client ticks the buzz plays at this block for the local player, at volume 0.2
		// and pitch 1.
		if (soundTimer >= 45) {
			soundTimer = 0;
			this.field_145850_b.func_184133_a(Minecraft.func_71410_x().field_71439_g, this.func_174877_v(), SFSounds.BUZZ.get(), SoundCategory.BLOCKS, .2f, 1);
		}
	}

	@Override
	public void func_73660_a() {
		if (!field_145850_b.field_72995_K)
		{
			// Fuel is burned only while active and below full capacity.
			if (this.isActive && this.getEnergy() < energyStorage.getMaxEnergyStored()) {
				if (getItemHandler().getStackInSlot(0).func_77973_b() == SFItems.NAQUADAH_INGOT.get()) {
					// Each fuelled tick adds 10 energy and 20 to the timer, and an ingot is used
					// when the timer reaches twice the configured value. With a configured value
					// of 1000, an ingot lasts 100 ticks and yields 1000 energy, so the setting
					// equals the energy per ingot, as far as the storage accepts it.
					naquadahTimer += 20;
					energyStorage.receiveEnergy(10, false);
					if (naquadahTimer >= SFConfig.energyPerIngotReactor.get() * 2) {
						naquadahTimer = 0;
						getItemHandler().getStackInSlot(0).func_190918_g(1);
					}
				}
			}
		} else clientSound();
		// Runs on the server only, while active.
		if (this.isActive && !field_145850_b.field_72995_K) outputEnergy();
    }

}
