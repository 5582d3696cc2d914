/*
 * Runs a spherical force shield centred on a block, powered by a charged shield core held in slot
 * 0 of a 64-slot item handler. The inventory, shieldRadius and isActive are saved together by
 * func_189515_b and loaded by func_230337_a_. The same data feeds the update tag, the update
 * packet and S2CTileSync broadcasts. On the server, each active tick checks every entity inside
 * the radius cube and hits the ones on the shell. Each hit can wear down the core, and a worn-out
 * core is swapped for an empty one, which shuts the shield off. On the client, an active tile
 * registers with ShieldManager and pushes the local player. onSync applies requested radius and
 * on/off changes on the server, and toggleShield plays sounds and can broadcast the new state.
 */
package ru.pelbevia.stargatefighters.blocks.tiles;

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
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import ru.pelbevia.stargatefighters.SFConfig;
import ru.pelbevia.stargatefighters.StargateFighters;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFSounds;
import ru.pelbevia.stargatefighters.core.init.SFTileEntities;
import ru.pelbevia.stargatefighters.packets.C2STileSyncRequest;
import ru.pelbevia.stargatefighters.packets.S2CTileSync;
import ru.pelbevia.stargatefighters.render.ShieldManager;
import ru.pelbevia.stargatefighters.utils.ModUtils;
import ru.pelbevia.stargatefighters.common.packets.handlers.NetworkHandler;
import ru.pelbevia.stargatefighters.utils.interfaces.ISync;

public class TileEntitySG extends TileEntity implements ITickableTileEntity, ISync
{
    /**
     * This is the shell distance in blocks, and onSync only accepts values from 0 to the
     * configured lpMaxShieldRadius.
     */
    public int shieldRadius = 10;
    public boolean isActive = false;
    /**
     * The handler is created in the field initializer, so it exists before the capability wrapper
     * on the next line captures it.
     */
    private final ItemStackHandler itemHandler = createHandler();
    private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> itemHandler);

    public TileEntitySG(TileEntityType<?> type) { super(type); }
    public TileEntitySG(){this(SFTileEntities.TILE_SG.get());}
    public ItemStackHandler getItemHandler () { return this.itemHandler; }

    private ItemStackHandler createHandler()
    {
        // Of the 64 slots only slot 0 accepts anything, and getSlotLimit caps every slot at one
        // item.
        return new ItemStackHandler(64)
        {

            @Override
            protected void onContentsChanged(int slot)
            {
                // Marking the tile changed on every inventory change makes the new core state get
                // saved.
                TileEntitySG.this.func_70296_d();
            }

            @Override
            public boolean isItemValid(int slot, @Nonnull ItemStack stack)
            {
                switch (slot)
                {
                    case 0:
                        return stack.func_77973_b() == SFItems.CHARGED_SHIELD_CORE.get();

                    default:
                        return false;
                }
            }

            @Override
            public int getSlotLimit(int slot)
            {
                return 1;
            }

            @Override
            @Nonnull
            public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate)
            {
                // Rejected stacks come back untouched, so automation offering anything but a
                // charged core, or offering any slot other than 0, inserts nothing.
                if (!isItemValid(slot, stack))
                {
                    return stack;
                }
                return super.insertItem(slot, stack, simulate);
            }
        };
    }

    @Override
    public CompoundNBT func_189517_E_()
    {
        // The update tag is the full save data, so a client loading the chunk gets the inventory,
        // radius and active flag.
        return this.func_189515_b(new CompoundNBT());
    }


    @Override
    public SUpdateTileEntityPacket func_189518_D_()
    {
        CompoundNBT nbt = new CompoundNBT();
        this.func_189515_b(nbt);
        return new SUpdateTileEntityPacket(this.field_174879_c, 0, nbt);
    }



    @Override
    public AxisAlignedBB getRenderBoundingBox()
    {
        // An infinite render box keeps the shield from being culled when the block itself is
        // off-screen.
        return INFINITE_EXTENT_AABB;
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket packet)
    {
        this.func_230337_a_(this.func_195044_w(), packet.func_148857_g());
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side)
    {
        // The item handler is exposed for every side, null included.
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) { return handler.cast(); }
        return super.getCapability(cap, side);
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt)
    {
        // A missing key reads as the default for its type, so an empty tag leaves radius 0 and the
        // shield inactive.
        itemHandler.deserializeNBT(nbt.func_74775_l("inv"));
        shieldRadius = nbt.func_74762_e("radius");
        isActive = nbt.func_74767_n("isActive");
        super.func_230337_a_(state, nbt);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT nbt)
    {
        nbt.func_218657_a("inv", this.itemHandler.serializeNBT());
        nbt.func_74768_a("radius", this.shieldRadius);
        nbt.func_74757_a("isActive", this.isActive);
        return super.func_189515_b(nbt);
    }

    @Override
    public void onChunkUnloaded()
    {
        // Only the client-side instance is registered with ShieldManager, so only that side has to
        // unregister.
        if (this.field_145850_b.field_72995_K)
        {
            ShieldManager.removeShield(this);
        }
        super.onChunkUnloaded();
    }

    @Override
    public void onLoad()
    {
        super.onLoad();
        if(this.field_145850_b.field_72995_K)
        {
            // A freshly loaded client tile asks the server for the current state of its position.
            NetworkHandler.sendToServer(new C2STileSyncRequest(this.func_174877_v()));
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void playerCollision()
    {
        // This uses the local client player, so it is only valid on the client.
        PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        double distance = ModUtils.getDistance(player.func_233580_cy_(), this.func_174877_v());
        // The band spans radius minus 1.5 to radius plus 0.5, so with radius 10 a distance of 8.5
        // through 10.5 counts as touching the shell.
        if (distance <= shieldRadius + 0.5 && distance >= shieldRadius - 1.5)
        {
            if (!player.func_175149_v())
            {
                // Each offset adds 0.5 to the player-minus-block difference, so a player 9 blocks
                // along +x gets 9.5 / 6 ≈ 1.58 added to x velocity.
                double offsetX = player.func_226277_ct_() - this.func_174877_v().func_177958_n() + 0.5;
                double offsetY = player.func_226278_cu_() - this.func_174877_v().func_177956_o() + 0.5;
                double offsetZ = player.func_226281_cx_() - this.func_174877_v().func_177952_p() + 0.5;
                double speed = 6.0;
                player.func_70024_g(offsetX / speed, offsetY / speed, offsetZ / speed);
            }
        }
    }

    private void damageCore()
    {
        // A core at 200 or more damage is replaced by an empty core, with a sound, and the shield
        // is turned off and broadcast.
        if (itemHandler.getStackInSlot(0).func_77952_i() >= 200)
        {
            itemHandler.setStackInSlot(0, new ItemStack(SFItems.EMPTY_SHIELD_CORE.get()));
            this.field_145850_b.func_184133_a(null, this.func_174877_v(), SoundEvents.field_187769_eM, SoundCategory.BLOCKS, 1f, 1f);
            toggleShield(false, true);
        }
        else if(new Random().nextInt(20) > 17)
        {
            itemHandler.getStackInSlot(0).func_96631_a(1, new Random(), null);
        }
    }

    @Override
    public void func_73660_a()
    {
        // An inactive shield does nothing on either side.
        if(isActive)
        {
            if (!this.field_145850_b.field_72995_K)
            {
                // A core removed while the shield is active turns it off and tells nearby clients.
                if (!hasCore())
                {
                    toggleShield(false, true);
                    return;
                }
                int x = this.func_174877_v().func_177958_n();
                int y = this.func_174877_v().func_177956_o();
                int z = this.func_174877_v().func_177952_p();
                // The cube with half-width shieldRadius is only a coarse search, and the distance
                // band below narrows it to the shell.
                List<Entity> entities = this.func_145831_w().func_217357_a(Entity.class, new AxisAlignedBB(x - (shieldRadius), y - (shieldRadius), z - (shieldRadius), x + (shieldRadius), y + (shieldRadius), z + (shieldRadius)));
                if (!entities.isEmpty())
                {
                    for (Entity entity : entities)
                    {
                        if (!(entity instanceof ItemFrameEntity) && !(entity instanceof PaintingEntity))
                        {
                            double distance = ModUtils.getDistance(this.func_174877_v(), entity.func_233580_cy_());
                            // Only entities touching the shield shell are hit and pushed
                            if (distance <= shieldRadius + 0.5 && distance >= shieldRadius - 1.5)
                            {
                                // Each entity on the shell takes 3 damage of the SHIELD_DAMAGE
                                // source every tick it stays there, and a hit sound plays at its
                                // position.
                                entity.func_70097_a(StargateFighters.SHIELD_DAMAGE, 3f);
                                this.field_145850_b.func_184133_a(null, entity.func_233580_cy_(), SFSounds.HIT.get(), SoundCategory.BLOCKS, 1f, 1f);

                                // Every entity hit counts separately, so several entities in one
                                // tick can each wear the core.
                                damageCore();

                                if (entity instanceof PlayerEntity)
                                {
                                    ((PlayerEntity) entity).func_226568_ek_();
                                }
                                else
                                {
                                    double offsetX = entity.func_226277_ct_() - this.func_174877_v().func_177958_n() + 0.5;
                                    double offsetY = entity.func_226278_cu_() - this.func_174877_v().func_177956_o() + 0.5;
                                    double offsetZ = entity.func_226281_cx_() - this.func_174877_v().func_177952_p() + 0.5;
                                    double speed = 6.0;
                                    entity.func_70024_g(offsetX / speed, offsetY / speed, offsetZ / speed);
                                }
                            }
                        }

                    }
                }
            }
            else
            {
                // The client re-registers with ShieldManager each active tick whenever it is not
                // already there.
                if (!ShieldManager.containsShield(this))
                {
                    ShieldManager.addShield(this);
                }
                playerCollision();
            }
        }
    }

    @Override
    public void onSync(CompoundNBT nbt)
    {
        if (!this.func_145831_w().field_72995_K)
        {
            int radius = nbt.func_74762_e("radius");
            // Out-of-range values are ignored rather than clamped, so a request of -1 keeps the
            // current radius.
            if (radius >= 0 && radius <= SFConfig.lpMaxShieldRadius.get())
            {
                this.shieldRadius = radius;
            }
            // The shield turns on only with a core present and off only when it is active, and
            // neither change is broadcast here.
            if(hasCore() && nbt.func_74767_n("isActive") && !isActive) { toggleShield(true,false); }
            if(!nbt.func_74767_n("isActive") && isActive) { toggleShield(false,false); }
        }
        else
        {
            // On the client a sync refreshes ShieldManager and makes sure this tile is registered.
            ShieldManager.pingShields();
            if (!ShieldManager.containsShield(this))
            {
                ShieldManager.addShield(this);
            }
        }
    }

    public boolean hasCore()
    {
        // An empty slot or any other item in slot 0 counts as having no core.
        if(itemHandler.getStackInSlot(0).func_77973_b().equals(SFItems.CHARGED_SHIELD_CORE.get())) { return true; }
        else { return false; }
    }

    public void toggleShield(boolean toggle, boolean sendToAll)
    {
        // Turning on without a core changes nothing and plays no sound.
        if(toggle && !hasCore()) { return;}
        this.isActive = toggle;
        if(toggle)
            func_145831_w().func_184133_a(null, func_174877_v(), SFSounds.SHIELD_ENGAGE.get(), SoundCategory.BLOCKS, 1f,1f);
        if(!toggle)
            func_145831_w().func_184133_a(null, func_174877_v(), SFSounds.SHIELD_DISENGAGE.get(), SoundCategory.BLOCKS, 1f,1f);
        if(sendToAll)
        {
            // The broadcast carries the full func_189515_b tag to players within 512 blocks in the
            // same dimension, taken from func_234923_W_.
            NetworkHandler.sendToNear(
                    new S2CTileSync(this.func_174877_v(), this.func_189515_b(new CompoundNBT())),
                    new PacketDistributor.TargetPoint(this.func_174877_v().func_177958_n(),
                            this.func_174877_v().func_177956_o(),
                            this.func_174877_v().func_177952_p(),
                            512,func_145831_w().func_234923_W_()));
        }
    }
}
