/*
 * Runs a shield generator block that charges from a Forge energy store. Each server tick while it
 * is active, it pays an upkeep scaled by the radius and damages and pushes entities and players
 * near the shield's edge, which wears down the core in slot 1. The shield switches off when energy
 * runs low, when the block above is not Blocks.field_150350_a, when slot 1 lacks a SHIELD_CORE, or
 * when the core's counter passes 500. Each such change goes to tracking clients as an
 * SPacketSyncTileEntity built from the same NBT that saving writes. Instances join RenderShield on
 * load or on the first tick and leave it on chunk unload or invalidation. An OpenComputers node
 * exposes callbacks for the radius and the on/off state, but only while a COMPUTER_MODULE sits in
 * some slot.
 */
package ru.pelbevia.stargatefighters.blocks.tileentity;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import li.cil.oc.api.machine.Arguments;
import li.cil.oc.api.machine.Callback;
import li.cil.oc.api.machine.Context;
import li.cil.oc.api.network.Environment;
import li.cil.oc.api.network.Message;
import li.cil.oc.api.network.Node;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import ru.pelbevia.stargatefighters.blocks.CustomEnergyStorage;
import ru.pelbevia.stargatefighters.blocks.containers.ContainerShieldGenerator;
import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;
import ru.pelbevia.stargatefighters.main.packets.PacketShieldKnock;
import ru.pelbevia.stargatefighters.main.packets.SPacketSyncTileEntity;
import ru.pelbevia.stargatefighters.render.RenderShield;
import ru.pelbevia.stargatefighters.utils.handlers.PacketHandler;
import ru.pelbevia.stargatefighters.utils.handlers.SoundHandler;

@Optional.Interface(iface = "li.cil.oc.api.network.Environment", modid = "opencomputers")
public class TileEntityShieldGenerator extends TileEntity implements ITickable, Environment, IInventory {
	/**
	 * Starts with 12 * 3 * 2 = 72 empty slots, but reading NBT replaces this with a list sized by
	 * func_70302_i_, which is 12.
	 */
	private NonNullList<ItemStack> chestContents = NonNullList.func_191197_a(12 * 3 * 2, ItemStack.field_190927_a);
	public int numPlayersUsing;
	public int ticksSinceSync;
	public float lidAngle;
	public float prevLidAngle;
	
	public boolean isActive = false;
	/**
	 * Animation progress, moved by 0.01 per tick toward 1.0 while active and back toward 0.01
	 * while inactive.
	 */
	public float shieldStage = 0.001f;
	/**
	 * Shield radius in blocks; the setShieldRadius callback keeps it in (10, 200], and it drives
	 * upkeep, charge rate and the hit band.
	 */
	public float shieldRadius = 10.0f;
	/**
	 * Passed to the energy store at construction and reported by getMaxEnergyStored; later changes
	 * would not resize the store.
	 */
	private int capacity = 105000;
	private int energyTimer;
	
	/**
	 * Copy of the store's level, refreshed each server tick so it is saved in NBT; onLoad pushes
	 * it back into the store.
	 */
	public int energy = 0;
	private boolean isEnergyReceive = false;
	private int lastEnergy = 0;
	public float shieldRadiusClient = 10.0f;
	public boolean isGuiChange = false;
	public boolean isSoundPlayed = false;
	
	/**
	 * Created only on the server in onLoad with a 512-block range; every sync packet is addressed
	 * through it.
	 */
	public NetworkRegistry.TargetPoint targetPoint;
	
	/**
	 * Receive limit starts at 1000 but is reset every server tick from the radius.
	 */
	public CustomEnergyStorage stored = new CustomEnergyStorage(capacity, 1000);
	
	@Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
    {
        // Energy is offered on every side, including a null facing.
        if(capability == CapabilityEnergy.ENERGY)
            return true;
        return super.hasCapability(capability, facing);
    }
	
	@Nullable
	@Override
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
	{
		if(capability == CapabilityEnergy.ENERGY)
			return (T) CapabilityEnergy.ENERGY.cast(stored);
		return super.getCapability(capability, facing);
	}

	/**
	 * Twelve slots; the NBT reader rebuilds the list at this size.
	 */
	public int func_70302_i_()
    {
        return 12;
    }
	
    /**
     * Each slot holds one item; func_70299_a trims larger stacks to this.
     */
    public int func_70297_j_()
    {
        return 1;
    }

    public boolean func_70300_a(EntityPlayer player)
    {
        // Usable only within 6 of the block's position, and only when func_175149_v is false for
        // the player.
        return player.func_180425_c().func_185332_f(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p()) < 6.0D && !player.func_175149_v();
    }

    /**
     * Returns false at the first non-empty slot, so a list with no items reports empty.
     */
    public boolean func_191420_l()
    {
        for (ItemStack itemstack : this.chestContents)
        {
            if (!itemstack.func_190926_b())
            {
                return false;
            }
        }

        return true;
    }

    public ItemStack func_70301_a(int index)
    {
        return this.chestContents.get(index);
    }

    public ItemStack func_70298_a(int index, int count)
    {
        // Splits count items off the slot; the tile is only marked changed when something was
        // actually taken.
        ItemStack itemstack = ItemStackHelper.func_188382_a(this.chestContents, index, count);

        if (!itemstack.func_190926_b())
        {
            this.func_70296_d();
        }

        return itemstack;
    }
    
    public ItemStack func_70304_b(int index)
    {
        // Takes the whole stack out of the slot without marking the tile changed.
        return ItemStackHelper.func_188383_a(this.chestContents, index);
    }

    public void func_70299_a(int index, ItemStack stack)
    {
        // The stack is stored first and trimmed afterwards, so the slot holds the trimmed object,
        // not a copy.
        this.chestContents.set(index, stack);

        if (stack.func_190916_E() > this.func_70297_j_())
        {
            stack.func_190920_e(this.func_70297_j_());
        }

        this.func_70296_d();
    }

    public String func_70005_c_()
    {
        return "shield_generator";
    }

    public boolean func_145818_k_()
    {
        return false;
    }

    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        // Rebuilds the 12-slot list before loading so slots missing from the tag end up empty
        // rather than keeping old items.
        this.chestContents = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, this.chestContents);

        // Each key is read only if present, so tags from older saves leave the current field
        // values in place.
        if(compound.func_74764_b("isActive")) this.isActive = compound.func_74767_n("isActive");
        if(compound.func_74764_b("shieldStage")) this.shieldStage = compound.func_74760_g("shieldStage");
        if(compound.func_74764_b("shieldRadius")) this.shieldRadius = compound.func_74760_g("shieldRadius");
        if(compound.func_74764_b("lastEnergy")) this.lastEnergy = compound.func_74762_e("lastEnergy");
        if(compound.func_74764_b("isEnergyReceive")) this.isEnergyReceive = compound.func_74767_n("isEnergyReceive");
        if(compound.func_74764_b("energy")) this.energy = compound.func_74762_e("energy");
        // Node state is restored only when a node exists, since createNode may leave it null.
        if(node != null && compound.func_74764_b("node")) node.load(compound.func_74775_l("node"));
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        super.func_189515_b(compound);
        // Also used for client sync and update tags, so everything written here reaches clients,
        // including inventory and energy.
        ItemStackHelper.func_191282_a(compound, this.chestContents);
        
        compound.func_74757_a("isActive", this.isActive);
        compound.func_74776_a("shieldStage", this.shieldStage);
        compound.func_74776_a("shieldRadius", this.shieldRadius);
        compound.func_74768_a("lastEnergy", this.lastEnergy);
        compound.func_74757_a("isEnergyReceive", this.isEnergyReceive);
        compound.func_74768_a("energy", this.energy);
        
        // Node data goes under its own "node" sub-tag, which the reader loads back.
        if (node != null) {
            NBTTagCompound nodeCompound = new NBTTagCompound();
            node.save(nodeCompound);
            compound.func_74782_a("node", nodeCompound);
        }
        return compound;
    }
    
    public void onLoad() {
    	// The guard avoids duplicate entries; the tick method repeats the same check.
    	if(!RenderShield.containsShield(this)) {
    		RenderShield.addShield(this);
    	}
    	// Only the server needs the target point, since only the server sends sync packets.
    	if(!field_145850_b.field_72995_K) {
    		targetPoint = new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.getDimension(), this.field_174879_c.func_177958_n(),this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), 512.0);
    	}
    	// Moves the energy read from NBT into the store; without this a reloaded generator would
    	// start empty.
    	stored.setEnergy(this.energy);
    	super.onLoad();
    }
    
    public void onChunkUnload() {
    	
    	if (node != null) node.remove();
    	if(RenderShield.containsShield(this)) {
    		RenderShield.removeShield(this);
    	}
    	super.onChunkUnload();    	
    }
    
    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        // Carries the full saved state, so the client gets the same data as from getUpdateTag.
        return new SPacketUpdateTileEntity(this.field_174879_c, 3, func_189517_E_());
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        return this.func_189515_b(new NBTTagCompound());
    }
    
    @Override
    public void onDataPacket(NetworkManager networkManager, SPacketUpdateTileEntity packet) {
        super.onDataPacket(networkManager, packet);
        // Applies the packet's tag through handleUpdateTag, which feeds it into the NBT reader on
        // the client.
        handleUpdateTag(packet.func_148857_g());
    }

    /**
     * Joining the OpenComputers network happens lazily on the first server tick, not at
     * construction or load.
     */
    private boolean addedToNetwork = false;
    
    /**
     * Runs on both sides; client and server each advance the stage animation, while energy, damage
     * and syncing are server only.
     */
    public void func_73660_a() {
    	
    	if(!RenderShield.containsShield(this)) {
    		RenderShield.addShield(this);
    	}
    	
    	// Starting from 0.001 at 0.01 per tick, the stage reaches 1.0 after about 100 active
    	// ticks.
    	if(shieldStage < 1.0F && isActive) {
    		shieldStage += 0.01f;
    	}
    	
		if(shieldStage > 0.01F && !isActive) {
    		shieldStage -= 0.01f;
    	}
    	
    	if(!field_145850_b.field_72995_K) {
    		
    		if (!addedToNetwork) {
    			Main.ocWrapper.joinOrCreateNetwork(this);
    			addedToNetwork = true;
    		}
    		
    		// Charge rate follows the radius: a radius of 10 allows 10 * 5 + 500 = 550 per tick,
    		// and 200 allows 1500.
    		stored.setMaxReceive((int)(shieldRadius) * 5 + 500);
    		
    		// Read after the limit is set, so the saved copy reflects the store before this tick's
    		// upkeep.
    		energy = stored.getEnergyStored();
    		
    		if(isActive) {
    			
    			// The flag makes the engage sound play once per activation; the else branch below
    			// plays the disengage sound and clears it.
    			if(!isSoundPlayed) {
    				isSoundPlayed = true;   				
    				Main.proxy.playSoundOnPosition(SoundHandler.SHIELD_ENGAGE, SoundCategory.BLOCKS, (double)this.func_174877_v().func_177958_n() + 0.5D, this.func_174877_v().func_177956_o(), (double)this.func_174877_v().func_177952_p() + 0.5D, 100.0F, 1.0F, Math.round(shieldRadius));    				
    			}
    			
    			// Upkeep is 5 per whole block of radius, so a radius of 10 costs 50 per tick.
    			if(stored.getEnergyStored() > 0) {
        			stored.consumeEnergy(5 * (int)shieldRadius);
        		}
    			
    			// It shuts down once the store can no longer pay the upkeep, as consumeEnergy never
    			// takes the last unit.
    			if(stored.getEnergyStored() <= 5 * (int)shieldRadius) {
    				isActive = false;
    				PacketHandler.INSTANCE.sendToAllTracking(new SPacketSyncTileEntity(this.func_189515_b(new NBTTagCompound()), this.field_174879_c), this.targetPoint);
    			}
    			
    			// Any block directly above the generator, other than Blocks.field_150350_a, turns
    			// the shield off.
    			if(!this.field_145850_b.func_180495_p(new BlockPos(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o() + 1, this.func_174877_v().func_177952_p())).func_177230_c().equals(Blocks.field_150350_a)) {
    				isActive = false;
    				PacketHandler.INSTANCE.sendToAllTracking(new SPacketSyncTileEntity(this.func_189515_b(new NBTTagCompound()), this.field_174879_c), this.targetPoint);
    			}
    			
    			// Slot 1 is the core slot; the shield stays on only while it holds a SHIELD_CORE.
    			if(!this.chestContents.get(1).func_77973_b().equals(InitItems.SHIELD_CORE)) {
    				isActive = false;
    				PacketHandler.INSTANCE.sendToAllTracking(new SPacketSyncTileEntity(this.func_189515_b(new NBTTagCompound()), this.field_174879_c), this.targetPoint);
    			}
    			
    			// When the core's counter exceeds 500, the core is replaced by SHIELD_CORE_EMPTY.
    			if(this.chestContents.get(1).func_77952_i() > 500) {
    				isActive = false;
            		this.chestContents.set(1, new ItemStack(InitItems.SHIELD_CORE_EMPTY));
            		PacketHandler.INSTANCE.sendToAllTracking(new SPacketSyncTileEntity(this.func_189515_b(new NBTTagCompound()), this.field_174879_c), this.targetPoint);
    			}
    			try {
        			// Iterates the world's whole entity list from field_72996_f, not a box query,
        			// and skips players, which are handled separately below.
        			List<Entity> entitiesWithinAABB = func_145831_w().field_72996_f;
        			if(!entitiesWithinAABB.isEmpty()) {
        	            for(int e = 0; e < entitiesWithinAABB.size(); e++) {
        	                Entity entity = entitiesWithinAABB.get(e);
        	                if(!(entity instanceof EntityPlayer)) {
        	                	double distance = entity.func_180425_c().func_185332_f(func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p());
            	                
            	                // Only entities in a shell around the radius are hit: with a
            	                // radius of 10, values strictly between 7.5 and 11.2.
            	                if(distance > shieldRadius-2.5 && distance < shieldRadius+1.2) {
            	                	
            	                	entity.func_70097_a(Main.SHIELD_DAMAGE, 10.0f);
            	                	// At or below 60% of the radius above the block (y + 6 for a
            	                	// radius of 10), the entity's two horizontal motion fields are
            	                	// set to 2 or -2, away from the block on each axis.
            	                	if(entity.func_180425_c().func_177956_o() <= this.func_174877_v().func_177956_o()+shieldRadius*0.6) {
            	                		int offsetX = entity.field_70165_t > this.func_174877_v().func_177958_n() ? 2 : -2;
                	                	int offsetZ = entity.field_70161_v > this.func_174877_v().func_177952_p() ? 2 : -2;
                	                	
            	                		entity.field_70159_w = offsetX;
                	                	entity.field_70179_y = offsetZ;
            	                	}
            	                	
    	                			
    	                			// Entities above that height get 4 added to field_70181_x
    	                			// instead, throwing them upward.
    	                			if(entity.func_180425_c().func_177956_o() > this.func_174877_v().func_177956_o()+shieldRadius*0.6) {
    	                				entity.field_70181_x += 4.0D;
    	                			}
    	                			
    	                			// Entities at or below y minus 60% of the radius also get 4
    	                			// subtracted from field_70181_x; this is separate from the
    	                			// horizontal push they already got.
    	                			if(entity.func_180425_c().func_177956_o() <= this.func_174877_v().func_177956_o() - shieldRadius*0.6) {
    	                				entity.field_70181_x -= 4.0D;
    	                			}
            	                    
        	                	
        	                	// Item entities are pushed and counted but make no hit sound.
        	                	if(!(entity instanceof EntityItem)) {
        	                		Main.proxy.playSoundOnPosition(SoundHandler.SHIELD_HIT, SoundCategory.PLAYERS, (double)(entity.field_70165_t) + 0.5D, entity.field_70163_u, (double)(entity.field_70161_v) + 0.5D, 0.3F, 1.0F, 10);
        	                	}
        	                	Random random = new Random();
        	                	int rNumber = random.nextInt(100);	                	
        	                	// Each non-player hit has a 10 in 100 chance to raise the core's
        	                	// counter by one.
        	                	if(rNumber < 10) {
        	                		this.chestContents.get(1).func_77964_b(this.chestContents.get(1).func_77952_i() + 1);
        	                	}
            	                }	
        	                }
        	            }
        			}
                } catch(NoSuchMethodError e) {}
    			
    			// Players are taken from the server's full player list, not from the world entity
    			// list, and only those in this block's world are checked against its position.
    			List<EntityPlayerMP> players = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v();
    			
    			for(EntityPlayerMP player : players) {
    				// Reference comparison of worlds; players elsewhere are skipped.
    				if(player.field_70170_p != this.field_145850_b) continue;
    				
	    			double distance = player.func_180425_c().func_185332_f(func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p());
	                
	                // Players use the same shell as other entities.
	                if(distance > shieldRadius-2.5 && distance < shieldRadius+1.2) {
	                	// A player whose chest slot holds Items.field_185160_cR first takes
	                	// DamageSource.field_188406_j damage of field_70143_R / 100, then
	                	// func_189103_N is called on them.
	                	if(player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b().equals(Items.field_185160_cR)) {
	                		player.func_70097_a(DamageSource.field_188406_j, player.field_70143_R/100);
	                		player.func_189103_N();
	                	}
	                	
	                	player.func_70097_a(Main.SHIELD_DAMAGE, 10.0f);
	                	Random random = new Random();
	                	int rNumber = random.nextInt(100);
	                	
	                	// Players wear the core faster: a 43 in 100 chance per hit, against 10 for
	                	// other entities.
	                	if(rNumber < 43) {
	                		this.chestContents.get(1).func_77964_b(this.chestContents.get(1).func_77952_i() + 1);
	                	}
	                	Main.proxy.playSoundOnPosition(SoundHandler.SHIELD_HIT, SoundCategory.PLAYERS, (double)(player.field_70165_t) + 0.5D, player.field_70163_u, (double)(player.field_70161_v) + 0.5D, 0.3F, 1.0F, 20);
	                	// The knock-back is sent to the hit player's client as a PacketShieldKnock
	                	// carrying the block position, rather than by setting motion here.
	                	PacketHandler.INSTANCE.sendTo(new PacketShieldKnock(this.func_174877_v()), player);
	                	
	                }
    			}
    		} else if(isSoundPlayed){
    			Main.proxy.playSoundOnPosition(SoundHandler.SHIELD_DISENGAGE, SoundCategory.BLOCKS, (double)this.func_174877_v().func_177958_n() + 0.5D, this.func_174877_v().func_177956_o(), (double)this.func_174877_v().func_177952_p() + 0.5D, 100.0F, 1.0F, Math.round(shieldRadius));
				isSoundPlayed = false;
    		}
    	}
    	
    	if(!field_145850_b.field_72995_K) {
    		
    		// Counts 0 to 50 and then sends a full sync, so clients get fresh state, including
    		// energy, every 50 server ticks.
    		if(energyTimer < 50) energyTimer++;
    		if(energyTimer >= 50) {
    				energyTimer = 0;
    				PacketHandler.INSTANCE.sendToAllTracking(new SPacketSyncTileEntity(this.func_189515_b(new NBTTagCompound()), this.field_174879_c), this.targetPoint);
    		}
    	}
    	
        int i = this.field_174879_c.func_177958_n();
        int j = this.field_174879_c.func_177956_o();
        int k = this.field_174879_c.func_177952_p();

        // Recounting runs only when someone is counted as using the inventory and the sum of
        // ticksSinceSync and the coordinates is a multiple of 200.
        if (!this.field_145850_b.field_72995_K && this.numPlayersUsing != 0 && (this.ticksSinceSync + i + j + k) % 200 == 0)
        {
            this.numPlayersUsing = 0;

            // Counts players in the block's cube grown by 5 on each side whose open
            // ContainerShieldGenerator wraps this very tile.
            for (EntityPlayer entityplayer : this.field_145850_b.func_72872_a(EntityPlayer.class, new AxisAlignedBB((double)((float)i - 5.0F), (double)((float)j - 5.0F), (double)((float)k - 5.0F), (double)((float)(i + 1) + 5.0F), (double)((float)(j + 1) + 5.0F), (double)((float)(k + 1) + 5.0F))))
            {
                if (entityplayer.field_71070_bA instanceof ContainerShieldGenerator)
                {
                    IInventory iinventory = ((ContainerShieldGenerator)entityplayer.field_71070_bA).getChestInventory();

                    if (iinventory == this)
                    {
                        ++this.numPlayersUsing;
                    }
                }
            }
        }

        this.prevLidAngle = this.lidAngle;
    }

    public void func_174889_b(EntityPlayer player)
    {
        // Called when a player opens the inventory; sends block event 1 with the new count and
        // then notifies neighbours, as the close method below does.
        ++this.numPlayersUsing;
        this.field_145850_b.func_175641_c(this.field_174879_c, this.func_145838_q(), 1, this.numPlayersUsing);
        this.field_145850_b.func_175685_c(this.field_174879_c, this.func_145838_q(), false);
    }

    public void func_174886_c(EntityPlayer player)
    {
        --this.numPlayersUsing;
        this.field_145850_b.func_175641_c(this.field_174879_c, this.func_145838_q(), 1, this.numPlayersUsing);
        this.field_145850_b.func_175685_c(this.field_174879_c, this.func_145838_q(), false);
    }

    /**
     * Returns true if automation is allowed to insert the given stack (ignoring stack size) into the given slot. For
     * guis use Slot.isItemValid
     */
    public boolean func_94041_b(int index, ItemStack stack)
    {
        // Automation may not insert into any slot.
        return false;
    }

    public int func_174887_a_(int id)
    {
        return 0;
    }

    public void func_174885_b(int id, int value)
    {
    }

    public int func_174890_g()
    {
        return 0;
    }

    public void func_174888_l()
    {
    }
    
    
	
	@Override
	public void func_145843_s() {
		// Same teardown as on chunk unload: the node leaves its network and the shield leaves
		// RenderShield.
		if (node != null) node.remove();
		if(RenderShield.containsShield(this)) {
			RenderShield.removeShield(this);
		}
		super.func_145843_s();
	}
	
	
	
	/**
	 * Scans all slots, so a COMPUTER_MODULE in any of them enables the callbacks.
	 */
	private boolean hasComputerModule() {
		List<ItemStack> list = this.chestContents;
		for(int i = 0; i < list.size(); i++) {
			if(list.get(i).func_77973_b().equals(InitItems.COMPUTER_MODULE))
				return true;
		}
		return false;
	}
	
	
	//INFORMATION for computers
	private Node node = Main.ocWrapper.createNode(this, "shield_generator");
	
	
	@Override
	@Optional.Method(modid = "opencomputers")
	public Node node() {
		return node;
	}

	@Override
	@Optional.Method(modid = "opencomputers")
	public void onConnect(Node node) {}

	@Override
	@Optional.Method(modid = "opencomputers")
	public void onDisconnect(Node node) {	}

	@Override
	@Optional.Method(modid = "opencomputers")
	public void onMessage(Message message) {}
	
	@Callback
	@Optional.Method(modid = "opencomputers")
	public Object[] setShieldRadius(Context context, Arguments args) {
		// Values outside (10, 200], or calls without a module, are ignored without an error; the
		// callback returns an empty result either way.
		double radius = args.checkDouble(0);
		if(radius <= 200 && radius > 10){
			if(hasComputerModule()) {
				this.shieldRadius = (float) radius;
				// The new radius is synced at once so clients see the changed shield.
				PacketHandler.INSTANCE.sendToAllTracking(new SPacketSyncTileEntity(this.func_189515_b(new NBTTagCompound()), this.field_174879_c), this.targetPoint);
			}
		}
		return new Object[] {};
	}
	
	@Callback
	@Optional.Method(modid = "opencomputers")
	public Object[] getShieldRadius(Context context, Arguments args) {
		if(hasComputerModule()) {
			return new Object[] {this.shieldRadius};
		}
		// Without a module the getters return null instead of a value.
		return null;
		
	}
	
	@Callback
	@Optional.Method(modid = "opencomputers")
	public Object[] isShieldActive(Context context, Arguments args) {
		if(hasComputerModule()) {
			return new Object[] {this.isActive};
		}
		return null;
		
	}
	
	@Callback
	@Optional.Method(modid = "opencomputers")
	public Object[] isEnergyReceive(Context context, Arguments args) {
		if(hasComputerModule()) {
			return new Object[] {this.isEnergyReceive};
		}
		return null;
		
	}
	
	@Callback
	@Optional.Method(modid = "opencomputers")
	public Object[] toggleShield(Context context, Arguments args) {
		if(hasComputerModule()) {
			// Only flips the flag; the next server tick may switch it off again if energy, the
			// block above or the core fail the checks.
			this.isActive = !this.isActive;
			PacketHandler.INSTANCE.sendToAllTracking(new SPacketSyncTileEntity(this.func_189515_b(new NBTTagCompound()), this.field_174879_c), this.targetPoint);
		}
		return new Object[] {};
		
	}
	
	@Callback
	@Optional.Method(modid = "opencomputers")
	public Object[] getEnergyStored(Context context, Arguments args) {
		if(hasComputerModule()) {
			// Reads the live store rather than the energy copy, which may lag by up to one tick.
			return new Object[] {this.stored.getEnergyStored()};
		}
		return null;
		
	}
	
	@Callback
	@Optional.Method(modid = "opencomputers")
	public Object[] getMaxEnergyStored(Context context, Arguments args) {
		if(hasComputerModule()) {
			// Reports the configured capacity field, not a value read from the store.
			return new Object[] {this.capacity};
		}
		return null;
		
	}
}
