// Stand-in for Minecraft 1.12.2 / Forge: a living entity: health, held and worn items, potion effects. Not the real game.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	public float field_70759_as;
	private float health = 20.0F;
	private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<>(EntityEquipmentSlot.class);
	public final List<PotionEffect> effects = new ArrayList<>();
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private EnumHand activeHand = EnumHand.MAIN_HAND;
	private int activeItemStackUseCount;

	public EntityLivingBase(World world) {
		super(world);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || health <= 0)
			return false;
		health = Math.max(0, health - amount);
		return true;
	}

	public float func_110143_aJ() {
		return health;
	}

	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack func_184586_b(EnumHand hand) {
		return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
	}

	public ItemStack func_184614_ca() {
		return func_184586_b(EnumHand.MAIN_HAND);
	}

	/** Starts using the item in the hand (eating...), unless LivingEntityUseItemEvent.Start is cancelled. */
	public void func_184598_c(EnumHand hand) {
		ItemStack stack = func_184586_b(hand);
		if (stack.func_190926_b() || net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingEntityUseItemEvent.Start(this, stack)))
			return;
		activeItemStack = stack;
		activeHand = hand;
		activeItemStackUseCount = stack.func_77988_m();
	}

	/** The item in use is used up: what the item gives back takes its place in the hand. */
	protected void func_71036_o() {
		ItemStack result = activeItemStack.func_77950_b(field_70170_p, this);
		func_184201_a(activeHand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, result);
		activeItemStack = ItemStack.field_190927_a;
	}

	/** A living entity's tick: the item in use counts down, and the blocks it stands in are touched. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!activeItemStack.func_190926_b() && --activeItemStackUseCount <= 0)
			func_71036_o();
		func_145775_I();
	}

	public void func_70690_d(PotionEffect effect) {
		effects.add(effect);
	}
}
