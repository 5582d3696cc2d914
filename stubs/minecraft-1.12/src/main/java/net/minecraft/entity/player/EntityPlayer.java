// Stand-in for Minecraft 1.12.2 / Forge: a player: inventory, open container, abilities, and Forge's openGui. Not the real game.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

public abstract class EntityPlayer extends EntityLivingBase {
	public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71069_bz;
	public Container field_71070_bA;
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	private boolean sneaking;
	private final FoodStats foodStats = new FoodStats();

	public EntityPlayer(World world) {
		super(world);
		field_71069_bz = new net.minecraft.inventory.ContainerPlayer(field_71071_by, !world.field_72995_K, this);
		field_71070_bA = field_71069_bz;
	}

	@Override
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		if (slot == EntityEquipmentSlot.MAINHAND)
			return field_71071_by.func_70448_g();
		// The off hand is kept outside the inventory here; the game keeps it in an inventory slot.
		return slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR ? field_71071_by.field_70460_b.get(slot.func_188454_b()) : super.func_184582_a(slot);
	}

	@Override
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		if (slot == EntityEquipmentSlot.MAINHAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR)
			field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
		else
			super.func_184201_a(slot, stack);
	}

	/** Puts the stack in the inventory; what does not fit is dropped at the player's feet. */
	public boolean func_191521_c(ItemStack stack) {
		if (field_71071_by.func_70441_a(stack))
			return true;
		// The game leaves what does not fit in the stack; here the rest is dropped.
		if (!field_70170_p.field_72995_K)
			field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, stack));
		return false;
	}

	/** The player's food level and saturation. */
	public FoodStats func_71024_bL() {
		return foodStats;
	}

	/** True when the player may eat: hungry, or the food is always edible. */
	public boolean func_71043_e(boolean ignoreHunger) {
		return ignoreHunger || foodStats.func_75121_c();
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		field_71071_by.func_70429_k();
	}

	/** Throws out one of the held stack (all of it with dropAll). */
	@javax.annotation.Nullable
	public EntityItem func_71040_bB(boolean dropAll) {
		ItemStack held = field_71071_by.func_70448_g();
		return net.minecraftforge.common.ForgeHooks.onPlayerTossEvent(this, field_71071_by.func_70298_a(field_71071_by.field_70461_c, dropAll ? held.func_190916_E() : 1), true);
	}

	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	@Override
	public boolean func_70093_af() {
		return sneaking;
	}

	public boolean func_175149_v() {
		return false;
	}

	/** Closes the open screen: back to the player's own inventory. */
	public void func_71053_j() {
		field_71070_bA = field_71069_bz;
	}

	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
		FMLNetworkHandler.openGui(this, mod, modGuiId, world, x, y, z);
	}
}
