/*
 * Naquadah-fuelled generator that turns fuel units into Forge energy and pushes it to neighbours,
 * and is also an OpenComputers component when that mod is present. On the server each tick it may
 * pull an ingot from a hopper above, burns fuel into energyStored while active, moves reactorLight
 * toward its target, and offers energy to adjacent energy-capable blocks. On the client a smaller
 * burn step drives isGenerating, which sets the volume of the buzz sound. energyStored is the
 * saved value and is copied into stored with setEnergy after each change. toggleReactor flips
 * isActive and syncs the saved NBT to nearby clients.
 */
package ru.pelbevia.stargatefighters.blocks.tileentity;

import javax.annotation.Nullable;

import li.cil.oc.api.machine.Arguments;
import li.cil.oc.api.machine.Callback;
import li.cil.oc.api.machine.Context;
import li.cil.oc.api.network.Environment;
import li.cil.oc.api.network.Message;
import li.cil.oc.api.network.Node;

import net.minecraft.block.BlockHopper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import ru.pelbevia.stargatefighters.blocks.CustomEnergyStorage;
import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;
import ru.pelbevia.stargatefighters.main.packets.SPacketSyncTileEntity;
import ru.pelbevia.stargatefighters.utils.handlers.PacketHandler;
import ru.pelbevia.stargatefighters.utils.handlers.SoundHandler;

@Optional.Interface(iface="li.cil.oc.api.network.Environment", modid="opencomputers")
public class TileEntityReactor extends TileEntity implements ITickable, ICapabilityProvider, Environment {

    /**
     * Set only on the server in onLoad, then used as the send target by toggleReactor.
     */
    public NetworkRegistry.TargetPoint targetPoint;

    /**
     * Fuel units: each ingot adds 1000. getNaquadahCount reports whole ingots, so 2500 reads as 2.
     */
    public int naqCount = 0;

    public boolean isActive;

    /**
     * The energy count that is saved to NBT. stored is overwritten from it with setEnergy after
     * changes, so the two must be kept in step.
     */
    public int energyStored = 0;

    /**
     * Moves one unit per server tick, down to 233 while active and back up to 250 while inactive.
     */
    public float reactorLight = 250.0F;

    public float handleRotate = 0;

    /**
     * soundTimer counts client ticks from 0 to 20 between buzz sounds. hopperTimer counts server
     * ticks from 0 to 8 between hopper pulls.
     */
    private int soundTimer = 0;
    private int hopperTimer = 0;

    public boolean isGenerating = false;

    /**
     * The capacity of 128000 is the same constant that getMaxEnergyStored reports.
     */
    public CustomEnergyStorage stored = new CustomEnergyStorage(128000, 500);

    @Override
    public void onLoad() {
        if (!this.field_145850_b.field_72995_K) {
            // Copies the energy read from NBT into the storage, because func_145839_a sets only
            // energyStored.
            this.stored.setEnergy(energyStored);
            this.targetPoint = new NetworkRegistry.TargetPoint(this.field_145850_b.field_73011_w.getDimension(), this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), 512.0D);
        }
    }

    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        return new SPacketUpdateTileEntity(this.field_174879_c, 3, this.func_189517_E_());
    }

    public NBTTagCompound func_189517_E_() {
        return this.func_189515_b(new NBTTagCompound());
    }

    @Override
    public void onDataPacket(NetworkManager networkManager, SPacketUpdateTileEntity packet) {
        super.onDataPacket(networkManager, packet);
        this.handleUpdateTag(packet.func_148857_g());
    }

    private boolean addedToNetwork = false;
    /**
     * Read by the isEnergyProvide callback and updated only during the energy push below.
     */
    private boolean isEnergyProvide = false;

    @Override
    public void func_73660_a() {
        // The component node joins or creates a network on the first tick, not at construction.
        // addedToNetwork is not saved, so a reloaded reactor joins again.
        if (!addedToNetwork) {
            Main.ocWrapper.joinOrCreateNetwork(this);
            addedToNetwork = true;
        }
        if (this.field_145850_b.field_72995_K) {
            if (isActive) {
                // The timer climbs to 20 and then resets to 0, so while active the buzz plays once
                // every 20 client ticks. It is louder while generating.
                if (soundTimer != -1 && soundTimer != 20)
                    soundTimer++;

                if (soundTimer == 20) {
                    soundTimer = 0;
                    if(isGenerating) {
                        this.func_145831_w().func_184134_a(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), SoundHandler.REACTOR_BUZZ, SoundCategory.BLOCKS, 3.15F, 1.0F, true);
                    }
                    else{
                        this.func_145831_w().func_184134_a(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), SoundHandler.REACTOR_BUZZ, SoundCategory.BLOCKS, 0.15F, 1.0F, true);
                    }
                }
            }

            // The client burns 10 fuel for 20 energy per tick, so isGenerating, which picks the
            // buzz volume, follows the reactor locally between sync packets.
            if(naqCount > 1 && energyStored < stored.getMaxEnergyStored() && isActive) {
                naqCount -= 10;
                energyStored = Math.min(energyStored + 20, stored.getMaxEnergyStored());
                stored.setEnergy(energyStored);
                isGenerating = true;
            }
            else{
                isGenerating = false;
            }
        } else {
            // Pull naquadah from a hopper placed on top and pointing down, at most one ingot per cycle
            if(this.field_145850_b.func_175625_s(new BlockPos(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o() + 1, this.func_174877_v().func_177952_p())) instanceof TileEntityHopper) {
                    TileEntityHopper hopper = (TileEntityHopper) this.field_145850_b.func_175625_s(new BlockPos(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o() + 1, this.func_174877_v().func_177952_p()));
                    BlockHopper hopper_block = (BlockHopper)this.field_145850_b.func_180495_p(new BlockPos(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o() + 1, this.func_174877_v().func_177952_p())).func_177230_c();
                    // The hopper's metadata must show it facing down, and the second check on the
                    // same metadata must also pass.
                    if (BlockHopper.func_176428_b(hopper.func_145832_p()) == EnumFacing.DOWN) {
                        if (BlockHopper.func_149917_c(hopper.func_145832_p())) {
                            // A pull is tried every 8 server ticks. The timer resets after each
                            // try, whether or not an ingot was taken.
                            if (hopperTimer < 8) {
                                hopperTimer++;
                            }
                            if (hopperTimer >= 8) {
                                boolean canTransfered = true;
                                try {
                                    // Slots are scanned from last to first, and the pass at -1
                                    // does nothing. Accepted items are this mod's ingot and
                                    // whatever is registered under the two named registry ids.
                                    for (int i = hopper.func_70302_i_() - 1; i >= -1; i--) {
                                        if (i != -1) {
                                            if ((hopper.func_70301_a(i).func_77973_b().equals(InitItems.NAQUADAH_INGOT) || hopper.func_70301_a(i).func_77973_b().equals(Item.field_150901_e.func_82594_a(new ResourceLocation("sgcraft:naquadah"))) || hopper.func_70301_a(i).func_77973_b().equals(Item.field_150901_e.func_82594_a(new ResourceLocation("aunis:naquadah_ingot")))) && canTransfered) {
                                                // An ingot is taken only if the new total passes
                                                // isNaquadahNumberLegit and energy is below the
                                                // maximum. Otherwise the ingot stays in the hopper.
                                                if (isNaquadahNumberLegit(naqCount + 1000) && energyStored < stored.getMaxEnergyStored()) {
                                                    naqCount += 1000;
                                                    canTransfered = false;
                                                    ItemStack newStack = hopper.func_70301_a(i);
                                                    // The slot's own stack is shrunk by one and then
                                                    // written back into the same slot.
                                                    newStack.func_190918_g(1);
                                                    hopper.func_70299_a(i, newStack);
                                                }
                                            }
                                        }
                                    }
                                }
                                catch (ArrayIndexOutOfBoundsException e) {}
                                hopperTimer = 0;
                            }
                        }
                    }
            }

            // Each active server tick burns 50 fuel for 100 energy, so one ingot (1000) yields
            // 2000 energy over 20 ticks. Energy is capped at the maximum.
            if(naqCount > 1 && energyStored < stored.getMaxEnergyStored() && isActive){
                naqCount -= 50;
                energyStored = Math.min(energyStored + 100, stored.getMaxEnergyStored());
                stored.setEnergy(energyStored);
                isGenerating = true;
            }
            else{
                isGenerating = false;
            }
            if (isActive && reactorLight > 233) {
                reactorLight -= 1;
            }
            if ((reactorLight < 250) && !isActive) {
                reactorLight += 1;
            }
            if (isActive) {
                // Each face with an energy capability is offered up to 500 by a simulated
                // extraction. The accepted amount is taken off energyStored, copied into stored,
                // and also passed to stored.extractEnergy. When the reactor is inactive or empty,
                // isEnergyProvide keeps its last value.
                if (stored.getEnergyStored() > 0) {
                    boolean provided = false;
                    for (EnumFacing facing : EnumFacing.field_82609_l) {
                        TileEntity tile = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(facing));
                        if (tile != null && tile.hasCapability(CapabilityEnergy.ENERGY, facing.func_176734_d())) {
                            int extracted = stored.extractEnergy(500, true);
                            extracted = tile.getCapability(CapabilityEnergy.ENERGY, facing.func_176734_d()).receiveEnergy(extracted, false);
                            energyStored -= extracted;
                            stored.setEnergy(energyStored);
                            stored.extractEnergy(extracted, false);
                            // After the loop this flag reflects whether any face received
                            // energy.
                            provided = true;
                            isEnergyProvide = true;
                        }
                        else{
                            isEnergyProvide = provided;
                        }
                    }
                }
            }
        }

    }

    /**
     * Caps fuel near 64 ingots: totals above 63000 are refused unless exactly 64000. From 63000,
     * adding 1000 gives 64000, which is accepted. From 62500, adding 1000 gives 63500, which is
     * refused.
     */
    public boolean isNaquadahNumberLegit(int naqua) {
        if (naqua > 63000 && naqua != 64000) {
            return false;
        }
        return true;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        // Each key is read only if present, so missing keys leave the field defaults. Node state
        // is restored only when node is non-null.
        super.func_145839_a(compound);
        if (compound.func_74764_b("naqCount")) {
            naqCount = compound.func_74762_e("naqCount");
        }
        if (compound.func_74764_b("energyStored")) {
            energyStored = compound.func_74762_e("energyStored");
        }
        if (compound.func_74764_b("isActive")) {
            isActive = compound.func_74767_n("isActive");
        }
        if (compound.func_74764_b("reactorLight")) {
            reactorLight = compound.func_74760_g("reactorLight");
        }
        if (compound.func_74764_b("handleRotate")) {
            handleRotate = compound.func_74760_g("handleRotate");
        }

        if((node != null) && compound.func_74764_b("node"))
            node.load(compound.func_74775_l("node"));
    }


    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        // Saves every persistent field. This compound also serves as the client update tag and the
        // toggle sync payload, so clients get fuel, energy, active state, light and handle
        // rotation.
        super.func_189515_b(compound);
        compound.func_74768_a("naqCount", naqCount);
        compound.func_74768_a("energyStored", energyStored);
        compound.func_74757_a("isActive", isActive);
        compound.func_74776_a("reactorLight", reactorLight);
        compound.func_74776_a("handleRotate", handleRotate);

        if(node != null) {
            NBTTagCompound nodeCompound = new NBTTagCompound();
            node.save(nodeCompound);
            compound.func_74782_a("node", nodeCompound);
        }

        return compound;
    }

    @Override
    public void onChunkUnload() {
        // The node is removed from its network both on chunk unload and in func_145843_s.
        if(node != null)
            node.remove();
        super.onChunkUnload();
    }

    @Override
    public void func_145843_s() {
        if(node != null)
            node.remove();
        super.func_145843_s();
    }

    /**
     * Created through Main.ocWrapper under the component name naquadah_reactor. As a field
     * initializer it runs at construction, before any of the methods above.
     */
    private Node node = Main.ocWrapper.createNode(this, "naquadah_reactor");

    @Optional.Method(modid = "opencomputers")
    @Override
    public Node node() {
        return node;
    }

    @Optional.Method(modid = "opencomputers")
    @Override
    public void onConnect(Node node) {}

    @Optional.Method(modid = "opencomputers")
    @Override
    public void onDisconnect(Node node) {}

    @Optional.Method(modid = "opencomputers")
    @Override
    public void onMessage(Message message) {}

    @Optional.Method(modid = "opencomputers")
    @Callback
    public Object[] getEnergyStored(Context context, Arguments args) {
        return new Object[] {energyStored};
    }

    @Optional.Method(modid = "opencomputers")
    @Callback
    public Object[] getMaxEnergyStored(Context context, Arguments args) {
        // A fixed value that matches the capacity given to stored.
        return new Object[] {128000};
    }

    @Optional.Method(modid = "opencomputers")
    @Callback
    public Object[] isEnergyProvide(Context context, Arguments args) {
        return new Object[] {isEnergyProvide};
    }

    @Optional.Method(modid = "opencomputers")
    @Callback
    public Object[] isReactorActive(Context context, Arguments args) {
        return new Object[] {isActive};
    }

    @Optional.Method(modid = "opencomputers")
    @Callback
    public Object[] getNaquadahCount(Context context, Arguments args) {
        // Integer division drops partial ingots, so 1999 fuel reports 1.
        return new Object[] {naqCount / 1000};
    }

    @Optional.Method(modid = "opencomputers")
    @Callback
    public Object[] toggleReactor(Context context, Arguments args) {
        // After the flip, the full saved NBT is sent to clients tracking targetPoint, so their
        // isActive and client burn step change at once. The callback returns no values.
        isActive = !isActive;
        PacketHandler.INSTANCE.sendToAllTracking(new SPacketSyncTileEntity(this.func_189515_b(new NBTTagCompound()), this.field_174879_c), targetPoint);
        return new Object[0];
    }
}
