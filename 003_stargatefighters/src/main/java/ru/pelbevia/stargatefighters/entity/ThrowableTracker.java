/*
 * Thrown projectile that deals with its impact only on the server side. It removes itself, and if
 * it hits a living entity it deals a random damage below 1 that is credited to the projectile and
 * its thrower. A player hit this way who has no activated personal shield in the chest slot gets a
 * new tracker item. When no entity is hit, a tracker item is dropped above the block that was hit.
 * Each new tracker takes the tag and display name of the stored stack when one is present.
 */
package ru.pelbevia.stargatefighters.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import ru.pelbevia.stargatefighters.init.InitItems;

public class ThrowableTracker extends EntityThrowable {
	/**
	 * Source of the tag and name copied into the tracker item made on impact. Only the position
	 * constructor sets it, so after the other constructors it is null and the copy is skipped.
	 */
	ItemStack stack;
	public ThrowableTracker(World worldIn) {
		super(worldIn);
	}

	public ThrowableTracker(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}

	public ThrowableTracker(World worldIn, double x, double y, double z,ItemStack stack) {
		super(worldIn, x, y, z);
		this.stack = stack;
	}
	@Override
	protected void func_70184_a(RayTraceResult result) {
		// Skipped where the world is remote, so removal, damage and item creation run only on the
		// server.
		if (!this.field_70170_p.field_72995_K)
        {
            this.func_70106_y();

            if (result.field_72308_g instanceof EntityLivingBase)
            {
            	EntityLivingBase entity =(EntityLivingBase) result.field_72308_g;
            	// The amount comes from nextFloat, so it ranges from 0 up to but not including 1.
            	entity.func_70097_a(DamageSource.func_76356_a(this, this.field_70192_c), this.field_70146_Z.nextFloat());
            	if(entity instanceof EntityPlayer ) {
            		EntityPlayer player = (EntityPlayer)entity;
            		// A player wearing the activated shield in the chest slot still takes the
            		// damage but gets no tracker.
            		if(!player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b().equals(InitItems.PERSONAL_SHIELD_ACTIVATED)) {
            			ItemStack st_old = stack;
            			ItemStack st_new = new ItemStack(InitItems.TRACKER);
            			if(st_old!=null) {
            			st_new.func_77982_d(st_old.func_77978_p());
            			st_new.func_151001_c(st_old.func_82833_r());
            			}
               			player.func_191521_c(st_new);
            		}
            	}
            }
            if (result.field_72308_g == null)
            {
	        	ItemStack st_old = stack;
    			ItemStack st_new = new ItemStack(InitItems.TRACKER);
    			if(st_old!=null) {
    			st_new.func_77982_d(st_old.func_77978_p());
    			st_new.func_151001_c(st_old.func_82833_r());
    			}
    			// Whole block coordinates are used, with Y raised by 2. A hit at block (10, 64,
    			// -3) drops the item at (10, 66, -3).
    			EntityItem item = new EntityItem(this.field_70170_p,result.func_178782_a().func_177958_n(),result.func_178782_a().func_177956_o()+2,result.func_178782_a().func_177952_p(), st_new);
    			this.field_70170_p.func_72838_d(item);
            }
    }}
}
