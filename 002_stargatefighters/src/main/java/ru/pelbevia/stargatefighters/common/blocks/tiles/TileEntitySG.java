/*
 * Runs a block entity that projects a shield around its position while active, as long as slot 0
 * holds a charged shield core and enough energy is stored. Each server tick it finds entities in a
 * cube of half-width shieldRadius, hits those in a band near the radius, wears down the core and
 * draws energy. On the side where field_72995_K is true, it only registers or removes itself with
 * ShieldManager. State travels as NBT with the keys inv, Energy, radius and isActive: shield()
 * sends the full set to nearby players, energy changes send only Energy, and onSync applies
 * incoming data, checking the radius on the server.
 */
package ru.pelbevia.stargatefighters.common.blocks.tiles;

import java.util.List;
import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemFrameEntity;
import net.minecraft.entity.item.PaintingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import ru.pelbevia.stargatefighters.StargateFighters;
import ru.pelbevia.stargatefighters.client.packets.C2STileSyncRequest;
import ru.pelbevia.stargatefighters.client.render.ShieldManager;
import ru.pelbevia.stargatefighters.common.SFConfig;
import ru.pelbevia.stargatefighters.common.packets.S2CKnock;
import ru.pelbevia.stargatefighters.common.packets.S2CTileSync;
import ru.pelbevia.stargatefighters.core.SFUtils;
import ru.pelbevia.stargatefighters.core.handlers.NetworkHandler;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFSounds;
import ru.pelbevia.stargatefighters.core.init.SFTileEntities;
import ru.pelbevia.stargatefighters.core.interfaces.ISync;

public class TileEntitySG extends TileEntity implements ITickableTileEntity, ISync {
    /**
     * Exposed through the energy capability; every receive or extract on it also triggers
     * energySync.
     */
    public final SFEnergyStorage energyStorage;
    private LazyOptional<SFEnergyStorage> energy;
    /**
     * Capacity and receive rate are read from SFConfig once per instance, when it is built;
     * maxExtract is fixed at 100.
     */
    private int capacity = SFConfig.sgCapacity.get();
    private int maxExtract = 100;
    private int maxReceive = SFConfig.sgMaxReceive.get();

    /**
     * Radius in blocks; the server takes new values through onSync only in the range
     * 0..sgMaxShieldRadius, and the radius also scales the energy cost and the hit band.
     */
    public int shieldRadius = 10;

    /**
     * Changed only by shield() on the server; the other side copies it from sync packets and uses
     * it to decide ShieldManager registration.
     */
    public boolean isActive = false;
    private final ItemStackHandler itemHandler = createHandler();

    private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> itemHandler);


    public TileEntitySG(TileEntityType<?> tile) {
        super(tile);
        energyStorage = createEnergyStorage();
        energy = LazyOptional.of(() -> energyStorage);
    }


    /**
     * The no-argument form uses the registered TILE_SG type.
     */
    public TileEntitySG() {
        this(SFTileEntities.TILE_SG.get());
    }

    /**
     * The cost grows linearly with the radius: radius 10 with sgEnergyRequired 1.5 gives
     * round(15.0) = 15 per tick.
     */
    private int getEnergyPerTick() {
        return (int) Math.round(shieldRadius * SFConfig.sgEnergyRequired.get());
    }

    /**
     * True when at least one tick's cost is stored; the active server tick checks it after
     * handling entities.
     */
    public boolean hasEnoughEnergy() {
        return getEnergy() >= getEnergyPerTick();
    }

    public int getEnergy() {
        return energyStorage.getEnergyStored();
    }

    public int getMaxEnergyStored() {
        return energyStorage.getMaxEnergyStored();
    }

    /**
     * Also invalidates the energy optional, so holders of that capability stop using this storage.
     */
    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        energy.invalidate();
    }

    /**
     * Wraps the base storage so that each receive or extract, simulated calls included, is
     * followed by a packet with the new Energy value to players within 12 blocks.
     */
    private SFEnergyStorage createEnergyStorage() {
        return new SFEnergyStorage(this, capacity, maxReceive, maxExtract, 0) {
            @Override
            public int extractEnergy(int maxExtract, boolean simulate) {
                int extracted = super.extractEnergy(maxExtract, simulate);
                energySync();
                return extracted;
            }

            @Override
            public int receiveEnergy(int maxReceive, boolean simulate) {
                int received = super.receiveEnergy(maxReceive, simulate);
                energySync();
                return received;
            }
        };
    }

    public ItemStackHandler getItemHandler() {
        return this.itemHandler;
    }

    /**
     * Has 64 slots, but only slot 0 accepts anything, and only a charged shield core, one at a
     * time.
     */
    private ItemStackHandler createHandler() {
        return new ItemStackHandler(64) {


            @Override
            protected void onContentsChanged(int slot) {
                // Reports each inventory change to the owning tile.
                TileEntitySG.this.func_70296_d();
            }

            @Override
            public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
                switch (slot) {
                    case 0:
                        return stack.func_77973_b() == SFItems.CHARGED_SHIELD_CORE.get();
                    default:
                        return false;
                }
            }

            @Override
            public int getSlotLimit(int slot) {
                return 1;
            }

            @Nonnull
            @Override
            public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
                // A rejected stack comes back whole, which means nothing was inserted; the base
                // class only ever sees valid stacks.
                if (!isItemValid(slot, stack)) {
                    return stack;
                }
                return super.insertItem(slot, stack, simulate);
            }

        };
    }

    /**
     * This method and the packet builder below both fill their NBT through func_189515_b, so each
     * carries inventory, energy, radius and isActive.
     */
    @Nonnull
    @Override
    public CompoundNBT func_189517_E_() {
        return this.func_189515_b(new CompoundNBT());
    }

    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        CompoundNBT nbt = new CompoundNBT();
        this.func_189515_b(nbt);
        return new SUpdateTileEntityPacket(this.field_174879_c, 0, nbt);
    }

    /**
     * An unbounded box keeps rendering from being limited to the block's own bounds, which a
     * shield of shieldRadius reaches far past.
     */
    @Override
    public AxisAlignedBB getRenderBoundingBox() {
        return TileEntity.INFINITE_EXTENT_AABB;
    }

    /**
     * Applies the packet's tag through the same reader used for saved data.
     */
    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket packet) {
        this.func_230337_a_(this.func_195044_w(), packet.func_148857_g());
    }

    /**
     * The side argument is ignored for both capabilities, so items and energy are offered on every
     * side.
     */
    @Override
    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return handler.cast();
        if (cap == CapabilityEnergy.ENERGY)
            return energy.cast();
        return super.getCapability(cap, side);
    }

    /**
     * Reads the same four keys that func_189515_b writes, then hands the tag to the parent.
     */
    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        this.itemHandler.deserializeNBT(nbt.func_74775_l("inv"));
        this.shieldRadius = nbt.func_74762_e("radius");
        this.energyStorage.setEnergy(nbt.func_74762_e("Energy"));
        this.isActive = nbt.func_74767_n("isActive");
        super.func_230337_a_(state, nbt);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        nbt.func_218657_a("inv", this.itemHandler.serializeNBT());
        nbt.func_74768_a("Energy", this.energyStorage.getEnergyStored());
        nbt.func_74768_a("radius", this.shieldRadius);
        nbt.func_74757_a("isActive", this.isActive);
        return super.func_189515_b(nbt);
    }

    /**
     * When field_72995_K is true, removes this shield from ShieldManager so it is no longer
     * tracked after the chunk goes.
     */
    @Override
    public void onChunkUnloaded() {
        if (this.field_145850_b.field_72995_K) {
            ShieldManager.removeShield(this);
        }
        super.onChunkUnloaded();
    }

    /**
     * When field_72995_K is true, asks the server for the current state at this position.
     */
    @Override
    public void onLoad() {
        super.onLoad();
        if (this.field_145850_b.field_72995_K) {
            NetworkHandler.sendToServer(new C2STileSyncRequest(this.func_174877_v()));
        }
    }

    /**
     * Sends only the Energy key; onSync's non-server branch reads Energy and keeps isActive as it
     * is when that key is absent.
     */
    private void energySync() {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74768_a("Energy", this.getEnergy());
        NetworkHandler.sendToNear(new S2CTileSync(this.func_174877_v(), nbt), new PacketDistributor.TargetPoint(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), 12, this.func_145831_w().func_234923_W_()));
    }

    /**
     * Once the core's func_77952_i value reaches 200, it is replaced by an empty core, a sound
     * plays and the shield shuts down. Otherwise there is a 2 in 20 chance (nextInt returning 18
     * or 19) of applying one point to it.
     */
    private void damageCore() {
        if (this.itemHandler.getStackInSlot(0).func_77952_i() >= 200) {
            this.itemHandler.setStackInSlot(0, new ItemStack(SFItems.EMPTY_SHIELD_CORE.get()));
            this.field_145850_b.func_184133_a(null, this.func_174877_v(), SoundEvents.field_187769_eM, SoundCategory.BLOCKS, 1.0F, 1.0F);
            this.shield(false);
        } else if (new Random().nextInt(20) > 17) {
            this.itemHandler.getStackInSlot(0).func_96631_a(1, new Random(), null);
        }
    }


    /**
     * Pushes the local player unless func_175149_v is true. At or below pos.y + 0.6*radius (six
     * blocks up for radius 10), it calls func_70024_g with ±2/5 = ±0.4 on x and z, pointing away
     * from the block, and 1 on y. Above that height it passes 2 on y, and more than 0.6*radius
     * below it passes -2, so a player that low meets both the first and last checks.
     */
    @OnlyIn(Dist.CLIENT)
    public void playerCollision() {
        PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        if (!player.func_175149_v()) {
            if (player.func_233580_cy_().func_177956_o() <= this.func_174877_v().func_177956_o() + 0.6 * shieldRadius) {
                double offsetX = player.func_233580_cy_().func_177958_n() > this.func_174877_v().func_177958_n() ? 2 : -2;
                double offsetZ = player.func_233580_cy_().func_177952_p() > this.func_174877_v().func_177952_p() ? 2 : -2;
                int factor = 5;
                player.func_70024_g(offsetX / factor, 1f, offsetZ / factor);
            }
            if (player.func_233580_cy_().func_177956_o() > this.func_174877_v().func_177956_o() + 0.6 * shieldRadius) {
                player.func_70024_g(player.func_213322_ci().field_72450_a, 2, player.func_213322_ci().field_72449_c);
            }
            if (player.func_233580_cy_().func_177956_o() < this.func_174877_v().func_177956_o() - 0.6 * shieldRadius) {
                player.func_70024_g(player.func_213322_ci().field_72450_a, -2, player.func_213322_ci().field_72449_c);
            }
        }
    }

    /**
     * On the server, a missing core drops the shield and ends the tick; otherwise entities are
     * hit, energy is checked and one tick's cost is drawn. The other side keeps ShieldManager in
     * step with isActive.
     */
    @Override
    public void func_73660_a() {
        if (this.isActive) {
            if (!this.field_145850_b.field_72995_K) {
                if (!this.hasCore()) {
                    this.shield(false);
                    return;
                }
                int x = this.func_174877_v().func_177958_n();
                int y = this.func_174877_v().func_177956_o();
                int z = this.func_174877_v().func_177952_p();
                // The search box is a cube, so the distance test below is what narrows the hits to
                // a shell.
                List<Entity> entities = this.func_145831_w().func_225317_b(Entity.class, new AxisAlignedBB(x - shieldRadius, y - shieldRadius, z - shieldRadius, x + shieldRadius, y + shieldRadius, z + shieldRadius));
                if (!entities.isEmpty()) {
                    for (Entity entity : entities) {
                        // Item frames and paintings are never hit.
                        if (!(entity instanceof ItemFrameEntity) && !(entity instanceof PaintingEntity)) {
                            double distance = SFUtils.getDistance(this.func_174877_v(), entity.func_233580_cy_());
                            // Only entities in a band around the radius are hit. For radius 10
                            // that is a distance strictly between 7.5 and 11.2, so entities deep
                            // inside the shield are left alone.
                            if (distance > shieldRadius - 2.5 && distance < shieldRadius + 1.2) {
                                entity.func_70097_a(StargateFighters.SHIELD_DAMAGE, 3);
                                this.field_145850_b.func_184133_a(null, entity.func_233580_cy_(), SFSounds.HIT.get(), SoundCategory.BLOCKS, 0.4f, 1);
                                // Each hit entity gives the core its own chance of wear, so many
                                // entities in the band wear it faster.
                                damageCore();
                                if (entity instanceof PlayerEntity) {
                                    ((PlayerEntity) entity).func_226568_ek_();
                                    // A player is not pushed here; instead the player gets an
                                    // S2CKnock packet carrying this block's position.
                                    NetworkHandler.sendTo(new S2CKnock(this.func_174877_v()), (ServerPlayerEntity) entity);
                                } else {
                                    // Other entities are pushed along the offset from the block to
                                    // them, divided by 10. An entity 5 blocks east gets (5 + 0.5)
                                    // / 10 = 0.55 on x.
                                    double offsetX = entity.func_226277_ct_() - this.func_174877_v().func_177958_n() + 0.5;
                                    double offsetY = entity.func_226278_cu_() - this.func_174877_v().func_177956_o() + 0.5;
                                    double offsetZ = entity.func_226281_cx_() - this.func_174877_v().func_177952_p() + 0.5;
                                    double multipler = 10;
                                    entity.func_70024_g(offsetX / multipler, offsetY / multipler, offsetZ / multipler);
                                }
                            }
                        }
                    }
                }
                // The shield turns off once stored energy falls below one tick's cost, yet the
                // extract below still runs on this tick.
                if (!this.hasEnoughEnergy())
                    this.shield(false);
                this.energyStorage.extractEnergy(this.getEnergyPerTick(), false);

            } else {
                // The containsShield check keeps repeated ticks from registering the same shield
                // twice.
                if (!ShieldManager.containsShield(this)) {
                    ShieldManager.addShield(this);
                }
            }
        } else {
            // While inactive, removes a shield that is still registered, which covers isActive
            // being switched off by a sync packet.
            if (this.field_145850_b.field_72995_K && ShieldManager.containsShield(this)) {
                ShieldManager.removeShield(this);
            }


        }
    }


    /**
     * On the server, incoming data is handled as a request: isActive false turns the shield off,
     * and isActive true turns it on only when a core is present. The other side copies isActive
     * when the key exists and always takes Energy.
     */
    @Override
    public void onSync(CompoundNBT nbt) {
        if (!this.func_145831_w().field_72995_K) {
            int radius = nbt.func_74762_e("radius");
            // A radius outside 0..sgMaxShieldRadius is ignored, and the old radius is kept.
            if (radius >= 0 && radius <= SFConfig.sgMaxShieldRadius.get()) {
                this.shieldRadius = radius;
            }
            if (!nbt.func_74767_n("isActive")) {
                this.shield(false);
            }
            if (this.hasCore() && nbt.func_74767_n("isActive")) {
                this.shield(true);
            }
        } else {
            if (nbt.func_74764_b("isActive")) {
                this.isActive = nbt.func_74767_n("isActive");
            }

            this.energyStorage.setEnergy(nbt.func_74762_e("Energy"));
        }
    }

    /**
     * Only a charged shield core in slot 0 counts as a core.
     */
    public boolean hasCore() {
        if (this.itemHandler.getStackInSlot(0).func_77973_b().equals(SFItems.CHARGED_SHIELD_CORE.get()))
            return true;
        return false;
    }

    /**
     * Works only on the server. A call with the current state returns early, so the sound and the
     * 512-block sync packet go out only on a real change, and that packet carries the full saved
     * tag.
     */
    public void shield(boolean activate) {
        if (!this.field_145850_b.field_72995_K) {

            if (this.isActive == activate) {
                return;
            }
            this.isActive = activate;
            this.func_145831_w().func_184133_a(null, this.func_174877_v(), isActive ? SFSounds.SHIELD_ENGAGE.get() : SFSounds.SHIELD_DISENGAGE.get(), SoundCategory.BLOCKS, 1, 1);
            NetworkHandler.sendToNear(new S2CTileSync(this.func_174877_v(), this.func_189515_b(new CompoundNBT())), new PacketDistributor.TargetPoint(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), 512, this.field_145850_b.func_234923_W_()));
        }
    }


}
