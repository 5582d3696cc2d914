/*
 * Runs a block that projects an energy shield: each tick while active it finds entities near the
 * shield's surface, then damages and pushes them and draws energy until the store runs short. An
 * ItemStackHandler holds a core in slot 0 and modules in slots 1 to 4, and an SFEnergyStorage
 * holds power; both are exposed as capabilities. Inventory, energy and state changes are pushed to
 * nearby players through NetworkHandler. onSync applies incoming tags, checking radius and
 * activation when field_72995_K is false and copying fields otherwise, where ClientShieldManager
 * is kept in step.
 */
package ru.pelbevia.stargatefighters.common.blocks.tiles;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.BoatEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.item.minecart.MinecartEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.Item;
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
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import ru.pelbevia.stargatefighters.StargateFighters;
import ru.pelbevia.stargatefighters.client.render.ClientShieldManager;
import ru.pelbevia.stargatefighters.client.render.entities.interfaces.IActionSlot;
import ru.pelbevia.stargatefighters.client.render.entities.interfaces.ISyncable;
import ru.pelbevia.stargatefighters.common.SFConfig;
import ru.pelbevia.stargatefighters.common.packets.S2CKnock;
import ru.pelbevia.stargatefighters.common.packets.handlers.NetworkHandler;
import ru.pelbevia.stargatefighters.core.SFUtils;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFSounds;
import ru.pelbevia.stargatefighters.core.init.SFTileEntities;

public class TileEntitySG extends TileEntity implements ITickableTileEntity, ISyncable, IActionSlot {
    /**
     * Built in the constructor body, after the field initializers below have run, so capacity and
     * maxReceive already hold their values when createEnergyStorage reads them.
     */
    public final SFEnergyStorage energyStorage;
    private final LazyOptional<SFEnergyStorage> energy;

    public TileEntitySG(TileEntityType<?> tileEntityType) {
        super(tileEntityType);
        this.energyStorage = createEnergyStorage();
        this.energy = LazyOptional.of(() -> energyStorage);
    }
    public TileEntitySG() {
        this(SFTileEntities.TILE_SG.get());
    }

    private int soundTimer = 15;
    /**
     * Receive rate is the per-tick cost of a shield at the configured maximum radius; for example,
     * a maximum radius of 20 and an sgEnergyRequired of 2.5 give 50.
     */
    private final int maxReceive = getMaxEnergyPerTick();
    private final int capacity = 100000;
    private final int maxExtract = 110000;
    public int shieldRadius = 10;
    public boolean shieldInvisible = false;
    public boolean isActive = false;
    private final ItemStackHandler itemHandler = createHandler();
    private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> itemHandler);
    /**
     * Cost grows linearly with radius and is rounded to the nearest whole unit: radius 10 at
     * factor 2.5 costs 25 per tick.
     */
    private int getEnergyPerTick() {
        return Math.round(shieldRadius * SFConfig.sgEnergyRequired.get());
    }
    private int getMaxEnergyPerTick() {
        return Math.round(SFConfig.sgMaxShieldRadius.get() * SFConfig.sgEnergyRequired.get());
    }
    /**
     * Strictly greater, so a store holding exactly one tick's cost counts as not enough.
     */
    public boolean hasEnoughEnergy() {
        return getEnergy() > getEnergyPerTick();
    }
    public int getEnergy() {
        return this.energyStorage.getEnergyStored();
    }
    public int getMaxEnergyStored() {
        return this.energyStorage.getMaxEnergyStored();
    }

    /**
     * The tag carries only the Energy key, so onSync's key checks leave radius, shieldInvisible
     * and isActive unchanged where it is received.
     */
    final void energySync() {
        final CompoundNBT nbt = new CompoundNBT();
        nbt.func_74768_a("Energy", getEnergy());
        NetworkHandler.syncToNear(this.func_174877_v(), nbt, this.field_145850_b, 12);
    }
    private SFEnergyStorage createEnergyStorage() {
        // Both overrides send energySync after every call when field_72995_K is false, simulated
        // or not, so an active shield sends one energy packet per tick from its draw in the tick
        // loop.
        return new SFEnergyStorage(this, capacity, maxReceive, maxExtract, 0) {
            @Override
            public int extractEnergy(int maxExtract, boolean simulate) {
                int e = super.extractEnergy(maxExtract, simulate);
                if(!field_145850_b.field_72995_K) {
                    energySync();
                }
                return e;
            }

            @Override
            public int receiveEnergy(int maxReceive, boolean simulate) {
                int e = super.receiveEnergy(maxReceive, simulate);
                if(!field_145850_b.field_72995_K) {
                    energySync();
                }
                return e;
            }
        };
    }
    /**
     * Both optionals are invalidated together with the base capabilities, so references handed out
     * by getCapability stop resolving once the tile goes away.
     */
    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        energy.invalidate();
        handler.invalidate();
    }
    /**
     * Module slots 1 to 4 use the crystal sound; slot 0 falls back to the interface default on
     * pickup, although placing into it plays the shield-core sound.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public SoundEvent getItemPickupSound(int slot) {
        switch(slot) {
            case 1:
            case 2:
            case 3:
            case 4:
                return SFSounds.CRYSTAL.get();
            default:
                return IActionSlot.super.getItemPickupSound(slot);
        }
    }
    @OnlyIn(Dist.CLIENT)
    @Override
    public SoundEvent getItemPlaceSound(int slot) {
        switch(slot) {
            case 0:
                return SFSounds.SHIELD_CORE.get();
            case 1:
            case 2:
            case 3:
            case 4:
                return SFSounds.CRYSTAL.get();
            default:
                return IActionSlot.super.getItemPlaceSound(slot);
        }
    }
    public ItemStackHandler getItemHandler() {
        return itemHandler;
    }

    /**
     * The handler has 64 slots, but isItemValid rejects everything beyond slot 4, and getSlotLimit
     * caps each slot at one item.
     */
    private ItemStackHandler createHandler() {
        return new ItemStackHandler(64) {
            @Override
            protected void onContentsChanged(int slot) {
                // The tile is marked dirty on both sides; the rest runs only when field_72995_K is
                // false.
                func_70296_d();
                if (field_145850_b.field_72995_K) return;
                // hasModule scans every slot, so one invisibility module anywhere in the inventory
                // turns invisibility on. The full save tag then goes to nearby players, and a
                // missing charged core shuts the shield down.
                shieldInvisible = hasModule(SFItems.INVISIBILITY_MODULE.get());
                NetworkHandler.syncToNear(func_174877_v(), func_189515_b(new CompoundNBT()), field_145850_b);
                if(!hasCore()) {
                    changeShieldState(false);
                }
            }

            @Override
            public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
                switch (slot) {
                    case 0:
                       // setStackInSlot does not pass through this check, which is how
                       // damageShieldCore can place an empty core in slot 0.
                       return stack.func_77973_b() == SFItems.CHARGED_SHIELD_CORE.get();
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        // Each slot is checked alone, so the same module type may fill several
                        // module slots.
                        return stack.func_77973_b() == SFItems.INVISIBILITY_MODULE.get()
                                || (stack.func_77973_b() == SFItems.REDSTONE_MODULE.get()
                                || stack.func_77973_b().equals(SFItems.CC_MODULE.get()));
                    default:
                        return false;
                }
            }

            @Override
            public int getSlotLimit(int slot) {
                return 1;
            }

            @Override
            @Nonnull
            public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
                // A rejected stack comes back unchanged, meaning nothing was inserted; the super
                // call still enforces the one-item limit.
                if (!isItemValid(slot, stack))
                    return stack;
                return super.insertItem(slot, stack, simulate);
            }
        };
    }
    /**
     * The update tag and the update packet both carry the full save tag: inventory, energy, radius
     * and both flags.
     */
    @Override
    public CompoundNBT func_189517_E_() {
        return this.func_189515_b(new CompoundNBT());
    }

    @Nullable
    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        CompoundNBT nbt = new CompoundNBT();
        func_189515_b(nbt);
        return new SUpdateTileEntityPacket(field_174879_c, 0, nbt);
    }
    /**
     * Loads the packet's tag with the current block state through the same read path as a disk
     * load, so the shield registration in func_230337_a_ also runs here.
     */
    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        func_230337_a_(func_195044_w(), pkt.func_148857_g());
    }
    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // The side is ignored, so both the inventory and the energy store are offered on every
        // face.
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return handler.cast();
        if (cap == CapabilityEnergy.ENERGY)
            return energy.cast();
        return super.getCapability(cap, side);
    }

    /**
     * Fields are read before super. The world can still be null during the first load, which is
     * why the shield registration is guarded here and repeated in onLoad.
     */
    @Override
    public void func_230337_a_(BlockState state, CompoundNBT tag) {
        itemHandler.deserializeNBT(tag.func_74775_l("inv"));
        shieldRadius = tag.func_74762_e("radius");
        energyStorage.setEnergy(tag.func_74762_e("Energy"));
        isActive = tag.func_74767_n("isActive");
        shieldInvisible = tag.func_74767_n("shieldInvisible");
        if (field_145850_b != null && this.field_145850_b.field_72995_K)
            addOrRemoveShield();
        super.func_230337_a_(state, tag);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if (this.field_145850_b.field_72995_K)
            addOrRemoveShield();
    }

    /**
     * isActive alone decides whether ClientShieldManager gains or loses this tile; it is called
     * after each change to isActive on that side.
     */
    @OnlyIn(Dist.CLIENT)
    private void addOrRemoveShield() {
        if (this.isActive)
            ClientShieldManager.addShield(this);
        else
            ClientShieldManager.removeShield(this);
    }
    /**
     * Key names here must match those read in func_230337_a_ and in onSync.
     */
    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        compound.func_218657_a("inv", itemHandler.serializeNBT());
        compound.func_74768_a("Energy", energyStorage.getEnergyStored());
        compound.func_74768_a("radius", shieldRadius);
        compound.func_74757_a("isActive", isActive);
        compound.func_74757_a("shieldInvisible", shieldInvisible);
        return super.func_189515_b(compound);
    }
    /**
     * Removes the tile from ClientShieldManager when its chunk unloads, so the manager keeps no
     * shield whose chunk has gone.
     */
    @Override
    public void onChunkUnloaded() {
        if (this.field_145850_b.field_72995_K)
            ClientShieldManager.removeShield(this);
        super.onChunkUnloaded();
    }
    /**
     * A core at damage 200 or more is swapped on the next hit for an empty core that keeps the old
     * stack's tag, instead of taking further damage. The swap fires onContentsChanged, whose
     * missing-core check already turns the shield off, so the call after it returns false.
     */
    private void damageShieldCore() {
        if (this.itemHandler.getStackInSlot(0).func_77952_i() >= 200) {
            ItemStack newStack = new ItemStack(SFItems.EMPTY_SHIELD_CORE.get());
            if(itemHandler.getStackInSlot(0).func_77942_o()) {
                newStack.func_77982_d(itemHandler.getStackInSlot(0).func_77978_p());
            }
            this.itemHandler.setStackInSlot(0, newStack);
            changeShieldState(false);
        } else {
            this.itemHandler.getStackInSlot(0).func_96631_a(1, field_145850_b.func_201674_k(), null);
        }
    }
    @OnlyIn(value = Dist.CLIENT)
    public void collide() {
        PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        // Knock the local player back from the shield wall
        if (!player.func_175149_v()) {
            // The height band is 0.6 of the radius: at radius 10, a player at or below 6 blocks
            // above the block gets a push of 2/7 on each horizontal axis and 1 upward. Above that,
            // horizontal motion is kept with an upward 1. Below 6 blocks under the block, the
            // first push runs and then the third rewrites its vertical part to -1.
            if (player.func_233580_cy_().func_177956_o() <= func_174877_v().func_177956_o() + (0.6 * shieldRadius)) {
                // A player level with the block on an axis gets -2 on that axis, because only
                // strictly greater coordinates give +2.
                double offsetX = (double)player.func_233580_cy_().func_177958_n() > (double)func_174877_v().func_177958_n() ? 2D : -2D;
                double offsetZ = (double)player.func_233580_cy_().func_177952_p() > (double)func_174877_v().func_177952_p() ? 2D : -2D;
                int m = 7; // extent
                player.func_213293_j(offsetX / (double)m, 1D, offsetZ / (double)m);
            }
            if (player.func_233580_cy_().func_177956_o() > func_174877_v().func_177956_o() + (0.6 * shieldRadius)) {
                player.func_213293_j(player.func_213322_ci().field_72450_a, 1.0, player.func_213322_ci().field_72449_c);
            }
            if (player.func_233580_cy_().func_177956_o() < func_174877_v().func_177956_o() - (0.6 * shieldRadius)) {
                player.func_213293_j(player.func_213322_ci().field_72450_a, -1.0, player.func_213322_ci().field_72449_c);
            }
        }
    }
    @Override
    public void func_73660_a() {
        // soundTimer counts up to 15 on both sides; hits reset it on the server pass.
        if (isActive) {
            if (soundTimer < 15)
                soundTimer++;
            if (field_145850_b != null && !field_145850_b.field_72995_K) {
                // The search box is a cube reaching shieldRadius along each axis from the block's
                // corner; the shell test below narrows it.
                final List<Entity> entities = func_145831_w().func_225317_b(Entity.class,
                        new AxisAlignedBB(func_174877_v().func_177958_n() - shieldRadius, func_174877_v().func_177956_o() - shieldRadius, func_174877_v().func_177952_p() - shieldRadius,
                                func_174877_v().func_177958_n() + shieldRadius, func_174877_v().func_177956_o() + shieldRadius, func_174877_v().func_177952_p() + shieldRadius));
                if (!entities.isEmpty()) {
                    for (Entity entity : entities) {
                        if (entity instanceof LivingEntity || entity instanceof ProjectileEntity || entity instanceof BoatEntity || entity instanceof MinecartEntity || entity instanceof ItemEntity) {
                            double distance = SFUtils.getDistance(func_174877_v(), entity.func_233580_cy_());
                            // Only entities near the shell are hit: at radius 10,
                            // SFUtils.getDistance between the block positions must lie strictly
                            // between 8.5 and 11.2.
                            if (distance > shieldRadius - 1.5 && distance < shieldRadius + 1.2) {
                                if (SFConfig.sgShieldDamage.get())
                                    entity.func_70097_a(StargateFighters.SHIELD_DAMAGE, 3.0F);
                                // Projectiles are damaged and pushed but never play the hit sound
                                // or wear the core.
                                if (!(entity instanceof ProjectileEntity)) {
                                    if (soundTimer >= 15) {
                                        field_145850_b.func_184133_a(null, entity.func_233580_cy_(), SFSounds.HIT.get(), SoundCategory.BLOCKS, 0.4F, 1.0F);
                                        // The hit sound and the core's wear come at most once
                                        // in 15 ticks.
                                        soundTimer = 0;
                                        if (SFConfig.sgCoreBreaking.get()) {
                                            damageShieldCore();
                                        }
                                    }
                                }
                                // Players are not pushed here; after func_226568_ek_ they are sent
                                // an S2CKnock holding this block's position.
                                if (entity instanceof PlayerEntity) {
                                    ((PlayerEntity)entity).func_226568_ek_();
                                    NetworkHandler.sendTo(new S2CKnock(func_174877_v()), (ServerPlayerEntity)entity);
                                } else {
                                    // The push points away from the block's corner, offset by half
                                    // a block and scaled by one tenth. An entity 9 blocks east at
                                    // the block's height receives 0.95, 0.05 and 0.05.
                                    double offsetX = entity.func_226277_ct_() - func_174877_v().func_177958_n() + 0.5D;
                                    double offsetY = entity.func_226278_cu_() - func_174877_v().func_177956_o() + 0.5D;
                                    double offsetZ = entity.func_226281_cx_() - func_174877_v().func_177952_p() + 0.5D;
                                    double m = 10; // extent
                                    entity.func_70024_g(offsetX / m, offsetY / m, offsetZ / m);
                                }
                            }
                        }
                    }
                }
                // This check runs after the entity pass and before the draw, so the shield goes
                // down once the store holds no more than one tick's cost.
                if (!hasEnoughEnergy()) {
                    changeShieldState(false);
                }
                energyStorage.extractEnergy(getEnergyPerTick(), false);
            }
        }
    }
    /**
     * When field_72995_K is false, a radius outside 0 to the configured maximum is ignored, while
     * activation handling still runs. An inactive request turns the shield off; an active one
     * needs a core here, and canBeActivated also demands energy.
     */
    @Override
    public void onSync(CompoundNBT tag) {
        if (!field_145850_b.field_72995_K) {
            int radius = tag.func_74762_e("radius");
            if (radius >= 0 && radius <= SFConfig.sgMaxShieldRadius.get()) {
                shieldRadius = radius;
                func_70296_d();
                NetworkHandler.syncToNear(func_174877_v(), func_189515_b(new CompoundNBT()), field_145850_b);
            }
            if (!tag.func_74767_n("isActive")) {
                changeShieldState(false);
            }
            if (hasCore() && tag.func_74767_n("isActive"))
                changeShieldState(true);
        } else {
            // The other side copies whatever keys are present, so partial tags such as
            // energySync's update only their own fields, and a changed isActive also updates
            // ClientShieldManager.
            if(tag.func_74764_b("radius"))
                shieldRadius = tag.func_74762_e("radius");
            energyStorage.setEnergy(tag.func_74762_e("Energy"));
            if(tag.func_74764_b("shieldInvisible"))
                shieldInvisible = tag.func_74767_n("shieldInvisible");
            if (tag.func_74764_b("isActive")) {
                setActive(tag.func_74767_n("isActive"));
                addOrRemoveShield();
            }
        }
    }

    /**
     * Only slot 0 counts, so an empty core left by damageShieldCore means no core.
     */
    public boolean hasCore() {
        return itemHandler.getStackInSlot(0).func_77973_b().equals(SFItems.CHARGED_SHIELD_CORE.get());
    }

    public boolean hasModule(Item item) {
        for(int i = 0; i < getItemHandler().getSlots(); ++i) {
            ItemStack stack = getItemHandler().getStackInSlot(i);
            if(stack.func_77973_b().equals(item)) {
                return true;
            }
        }
        return false;
    }
    public void setActive(boolean active) {
        this.isActive = active;
    }

    private boolean canBeActivated() {
        return hasEnoughEnergy() && hasCore();
    }

    /**
     * Returns true only when the state actually changed. Calls when field_72995_K is set and
     * requests for the current state are refused, and turning on also needs canBeActivated. Sound
     * volume is radius/10, so radius 20 plays at 2.0. The full tag sent afterwards lets receivers
     * run addOrRemoveShield.
     */
    public boolean changeShieldState(boolean isActive) {
        if (this.field_145850_b.field_72995_K || this.isActive == isActive) {
               return false;
        }
        if (isActive && !canBeActivated()) {
            return false;
        }
        setActive(isActive);
        func_145831_w().func_184133_a(null, func_174877_v(), this.isActive ? SFSounds.SHIELD_ENGAGE.get() : SFSounds.SHIELD_DISENGAGE.get(), SoundCategory.BLOCKS, shieldRadius / 10f, 1F);
        NetworkHandler.syncToNear(func_174877_v(), func_189515_b(new CompoundNBT()), field_145850_b);
        return true;
    }
}
