/*
 * Runs a reactor block that, while switched on, burns naquadah ingots from its inventory into
 * stored energy, and pushes stored energy into adjacent blocks every server tick. toggle flips the
 * active flag. On the server, func_73660_a adds energy and advances a consumption timer, plays a
 * periodic sound, and calls outputEnergy. Inventory, flags, timer and energy are written by
 * func_189515_b and restored by func_230337_a_, which also serve the update packet. On the client,
 * onSync copies only the two flags.
 */
package ru.pelbevia.stargatefighters.common.blocks.tiles;

import java.util.Arrays;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import ru.pelbevia.stargatefighters.common.SFConfig;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFSounds;
import ru.pelbevia.stargatefighters.core.init.SFTileEntities;
import ru.pelbevia.stargatefighters.core.interfaces.ISync;

public class TileEntityReactor extends TileEntity implements ISync, ITickableTileEntity {
    public final SFEnergyStorage energyStorage;
    private final LazyOptional<SFEnergyStorage> energy;

    private final ItemStackHandler itemHandler = createHandler();
    private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> itemHandler);
    /**
     * Capacity and transfer amount are read from config once, when the reactor is constructed, so
     * later config changes do not affect an existing reactor.
     */
    private final int capacity = SFConfig.capacityReactor.get();
    private final int maxExtract = SFConfig.maxExtractReactor.get();
    private boolean isActive = false;
    public int lightTick = 255;
    private int soundTimer = 0;
    private int naquadahTimer = 0;
    public float smoothColor = 2;
    public boolean isSmooth = false;

    public void toggle() {
        isActive = !isActive;
    }

    public boolean isActive() {
        return isActive;
    }

    public CompoundNBT func_189517_E_() {
        return func_189515_b(new CompoundNBT());
    }

    public SUpdateTileEntityPacket func_189518_D_() {
        CompoundNBT nbt = new CompoundNBT();
        func_189515_b(nbt);

        return new SUpdateTileEntityPacket(field_174879_c, 0, nbt);
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket packet) {
        func_230337_a_(func_195044_w(), packet.func_148857_g());
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        compound.func_218657_a("inv", itemHandler.serializeNBT());
        compound.func_74757_a("isActive", isActive);
        compound.func_74757_a("animationActive", isSmooth);
        compound.func_74768_a("naquadahTimer", naquadahTimer);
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
        super.func_230337_a_(state, nbt);
    }

    public TileEntityReactor(TileEntityType<?> t) {
        super(t);
        // The storage is created here, after the field initialisers have read capacity and
        // maxExtract, which createEnergyStorage passes on.
        energyStorage = createEnergyStorage();

        energy = LazyOptional.of(() -> energyStorage);
    }

    public TileEntityReactor() {
        this(SFTileEntities.TILE_REACTOR.get());
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable final Direction side) {
        // Items are exposed on every side except the bottom, including a null side; energy is
        // exposed on all sides.
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && side != Direction.DOWN)
            return handler.cast();
        else if (cap == CapabilityEnergy.ENERGY)
            return energy.cast();

        return super.getCapability(cap, side);
    }

    public ItemStackHandler getItemHandler() {
        return itemHandler;
    }

    private ItemStackHandler createHandler() {
        // Sixty-four slots, but only slot 0 accepts anything, and only naquadah ingots; every
        // other slot rejects all stacks.
        return new ItemStackHandler(64) {

            @Override
            protected void onContentsChanged(int slot) {
                TileEntityReactor.this.func_70296_d();
            }

            @Override
            public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
                switch (slot) {
                    case 0:
                        return stack.func_77973_b() == SFItems.NAQUADAH_INGOT.get();
                    default:
                        return false;
                }
            }

            @Override
            public int getSlotLimit(int slot) {
                return 64;
            }

            @Nonnull
            @Override
            public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
                // Returning the stack unchanged signals that nothing was inserted, whether or not
                // simulate is set.
                if (!isItemValid(slot, stack)) {
                    return stack;
                }

                return super.insertItem(slot, stack, simulate);
            }
        };
    }

    private SFEnergyStorage createEnergyStorage() {
        return new SFEnergyStorage(this, capacity, 0, maxExtract, 0);
    }

    public int getEnergy() {
        return energyStorage.getEnergyStored();
    }

    @Override
    protected void invalidateCaps() {
        super.invalidateCaps();
        energy.invalidate();
    }

    @Override
    public void onSync(CompoundNBT nbt) {
        // Only the client applies synced flags; the server keeps its own state.
        if (field_145850_b.field_72995_K) {
            isActive = nbt.func_74767_n("isActive");
            isSmooth = nbt.func_74767_n("animationActive");
        }
    }

    public void outputEnergy() {
        // Skips the whole push while less than one full transfer is stored or extraction is
        // disabled.
        if (energyStorage.getEnergyStored() < maxExtract || !energyStorage.canExtract()) return;

        Arrays.stream(Direction.values()).forEach(direction -> {
            final TileEntity blockEntity = field_145850_b.func_175625_s(field_174879_c.func_177972_a(direction));
            if (blockEntity != null) {
                // Asks the neighbour for energy on its face that touches this reactor, hence the
                // opposite direction.
                blockEntity.getCapability(CapabilityEnergy.ENERGY, direction.func_176734_d()).ifPresent(handler -> {
                    if (blockEntity != this && handler.getEnergyStored() < handler.getMaxEnergyStored()) {
                        // Takes out up to a full transfer, offers it to the neighbour, then puts
                        // the unaccepted part back. Example: with maxExtract 100 and a neighbour
                        // taking 30, the store drops by 100 and regains 70, a net loss of 30.
                        int toSend = energyStorage.extractEnergy(maxExtract, false);
                        int received = handler.receiveEnergy(toSend, false);
                        energyStorage.setEnergy(energyStorage.getEnergyStored() + toSend - received);
                    }
                });
            }
        });
    }

    @Override
    public void func_73660_a() {
        if (!field_145850_b.field_72995_K) {
            if (isActive) {
                if (getEnergy() < energyStorage.getMaxEnergyStored()) {
                    if (getItemHandler().getStackInSlot(0).func_77973_b() == SFItems.NAQUADAH_INGOT.get()) {
                        // Each tick with an ingot below capacity adds 10 energy and 20 to the
                        // timer. One ingot therefore lasts energyPerIngotReactor / 10 ticks and
                        // yields energyPerIngotReactor energy. Example: a setting of 1000 gives a
                        // threshold of 2000, reached after 100 ticks that add 1000 energy.
                        naquadahTimer += 20;

                        energyStorage.setEnergy(energyStorage.getEnergyStored() + 10);

                        if (naquadahTimer >= SFConfig.energyPerIngotReactor.get() * 2) {
                            naquadahTimer = 0;
                            // The ingot is consumed only at the end of its burn, when the stack in
                            // slot 0 shrinks by one.
                            getItemHandler().getStackInSlot(0).func_190918_g(1);
                        }
                    }
                }

                soundTimer++;
                // Plays the buzz every 45 active ticks, even when no ingot is burning or the store
                // is full.
                if (soundTimer >= 45) {
                    soundTimer = 0;
                    field_145850_b.func_184133_a(null, func_174877_v(), SFSounds.BUZZ.get(), SoundCategory.BLOCKS, 0.5f, 1);
                }
            }
        }

        // This runs on the server only, whether or not the reactor is active.
        if (!field_145850_b.field_72995_K) outputEnergy();
    }
}
