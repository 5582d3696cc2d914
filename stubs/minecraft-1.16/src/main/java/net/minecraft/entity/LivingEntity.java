// Stand-in for Minecraft 1.16.5 / Forge: an entity with health, equipment slots, potion effects and item use; its
// damage, knockback, equipment change and item-use start go through the Forge events. Not the real game.
package net.minecraft.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;

public abstract class LivingEntity extends Entity {
	/** hurtTime */
	public int field_70737_aN;
	/** maxHurtTime */
	public int field_70738_aO;
	/** deathTime */
	public int field_70725_aQ;
	/** activeItemStack */
	protected ItemStack field_184627_bm = ItemStack.field_190927_a;
	/** itemInUseCount */
	protected int field_184628_bn;

	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private final Map<Effect, EffectInstance> activePotions = new LinkedHashMap<>();
	private float health;
	private float maxHealth = 20.0F;
	@Nullable
	private Hand activeHand;
	@Nullable
	private DamageSource lastDamageSource;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		this.health = maxHealth;
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public IPacket<?> func_213297_N() {
		return null;
	}

	// ---- health and damage ----

	/** getHealth */
	public float func_110143_aJ() {
		return health;
	}

	/** setHealth */
	public void func_70606_j(float health) {
		this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
	}

	/** getMaxHealth */
	public float func_110138_aP() {
		return maxHealth;
	}

	/** Host: sets the maximum health (an attribute in the real game). */
	public void setMaxHealth(float maxHealth) {
		this.maxHealth = maxHealth;
		if (health > maxHealth) {
			health = maxHealth;
		}
	}

	/** heal */
	public void func_70691_i(float amount) {
		if (health > 0.0F) {
			func_70606_j(health + amount);
		}
	}

	/** getShouldBeDead */
	public boolean func_233643_dh_() {
		return health <= 0.0F;
	}

	@Override
	public boolean func_70089_S() {
		return !field_70128_L && health > 0.0F;
	}

	/** attackEntityFrom: posts LivingHurtEvent (server side); the amount left is taken from the health */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (func_180431_b(source) || field_70170_p == null || field_70170_p.field_72995_K || func_233643_dh_()) {
			return false;
		}
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event)) {
			return false;
		}
		amount = event.getAmount();
		if (amount <= 0.0F) {
			return false;
		}
		this.lastDamageSource = source;
		this.field_70738_aO = 10;
		this.field_70737_aN = 10;
		func_70606_j(health - amount);
		if (func_233643_dh_()) {
			func_70645_a(source);
		}
		return true;
	}

	/** onDeath */
	public void func_70645_a(DamageSource cause) {
	}

	/** getLastDamageSource */
	@Nullable
	public DamageSource func_189748_bU() {
		return lastDamageSource;
	}

	/** applyKnockback: posts LivingKnockBackEvent; when not cancelled the motion is pushed */
	public void func_233627_a_(float strength, double ratioX, double ratioZ) {
		LivingKnockBackEvent event = new LivingKnockBackEvent(this, strength, ratioX, ratioZ);
		if (MinecraftForge.EVENT_BUS.post(event)) {
			return;
		}
		strength = event.getStrength();
		ratioX = event.getRatioX();
		ratioZ = event.getRatioZ();
		if (strength <= 0.0F) {
			return;
		}
		double len = Math.sqrt(ratioX * ratioX + ratioZ * ratioZ);
		if (len == 0.0) {
			return;
		}
		double mx = func_213322_ci().field_72450_a / 2.0 - ratioX / len * strength;
		double mz = func_213322_ci().field_72449_c / 2.0 - ratioZ / len * strength;
		double my = field_70122_E ? Math.min(0.4, func_213322_ci().field_72448_b / 2.0 + strength) : func_213322_ci().field_72448_b;
		func_213293_j(mx, my, mz);
	}

	// ---- equipment ----

	/** getItemStackFromSlot */
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		ItemStack stack = equipment.get(slot);
		return stack == null ? ItemStack.field_190927_a : stack;
	}

	/** setItemStackToSlot: posts LivingEquipmentChangeEvent when the stack changes */
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		ItemStack old = func_184582_a(slot);
		setSlotContents(slot, stack);
		if (!ItemStack.func_77989_b(old, stack)) {
			MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, old, stack));
		}
	}

	/** Stores the stack of a slot (players keep it in their inventory). */
	protected void setSlotContents(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	/** hasItemInSlot */
	public boolean func_190630_a(EquipmentSlotType slot) {
		return !func_184582_a(slot).func_190926_b();
	}

	/** getHeldItem */
	public ItemStack func_184586_b(Hand hand) {
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	/** setHeldItem */
	public void func_184611_a(Hand hand, ItemStack stack) {
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	/** getHeldItemMainhand */
	public ItemStack func_184614_ca() {
		return func_184582_a(EquipmentSlotType.MAINHAND);
	}

	/** getHeldItemOffhand */
	public ItemStack func_184592_cb() {
		return func_184582_a(EquipmentSlotType.OFFHAND);
	}

	/** sendBreakAnimation (an effect only) */
	public void func_213361_c(EquipmentSlotType slot) {
	}

	/** sendBreakAnimation for a hand */
	public void func_213334_d(Hand hand) {
	}

	// ---- item use ----

	/** setActiveHand: posts LivingEntityUseItemEvent.Start; when not cancelled the item is in use */
	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (stack.func_190926_b() || func_184587_cr()) {
			return;
		}
		// Use duration: 32 ticks for food, none for other items (bows and the like are not modelled).
		int duration = stack.func_77973_b().func_219967_s() != null ? 32 : 0;
		LivingEntityUseItemEvent.Start event = new LivingEntityUseItemEvent.Start(this, stack, duration);
		if (MinecraftForge.EVENT_BUS.post(event) || event.getDuration() <= 0) {
			return;
		}
		this.field_184627_bm = stack;
		this.field_184628_bn = event.getDuration();
		this.activeHand = hand;
	}

	/** isHandActive */
	public boolean func_184587_cr() {
		return activeHand != null && !field_184627_bm.func_190926_b();
	}

	/** getActiveItemStack */
	public ItemStack func_184607_cu() {
		return field_184627_bm;
	}

	/** getActiveHand */
	public Hand func_184600_cs() {
		return activeHand == null ? Hand.MAIN_HAND : activeHand;
	}

	/** getItemInUseCount */
	public int func_184605_cv() {
		return field_184628_bn;
	}

	/** resetActiveHand */
	public void func_184602_cy() {
		this.activeHand = null;
		this.field_184627_bm = ItemStack.field_190927_a;
		this.field_184628_bn = 0;
	}

	// ---- potion effects ----

	/** addPotionEffect: replaces a weaker or shorter effect of the same potion */
	public boolean func_195064_c(EffectInstance effect) {
		EffectInstance old = activePotions.get(effect.func_188419_a());
		if (old == null) {
			activePotions.put(effect.func_188419_a(), effect);
			return true;
		}
		if (effect.func_76458_c() > old.func_76458_c() || (effect.func_76458_c() == old.func_76458_c() && effect.func_76459_b() > old.func_76459_b())) {
			activePotions.put(effect.func_188419_a(), effect);
			return true;
		}
		return false;
	}

	/** removePotionEffect */
	public boolean func_195063_d(Effect effect) {
		return activePotions.remove(effect) != null;
	}

	/** clearActivePotions */
	public boolean func_195061_cb() {
		boolean had = !activePotions.isEmpty();
		activePotions.clear();
		return had;
	}

	/** isPotionActive */
	public boolean func_70644_a(Effect effect) {
		return activePotions.containsKey(effect);
	}

	/** getActivePotionEffect */
	@Nullable
	public EffectInstance func_70660_b(Effect effect) {
		return activePotions.get(effect);
	}

	/** getActivePotionEffects */
	public Collection<EffectInstance> func_70651_bq() {
		return activePotions.values();
	}

	/** getActivePotionMap */
	public Map<Effect, EffectInstance> func_193076_bZ() {
		return activePotions;
	}

	// ---- tick and NBT ----

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70737_aN > 0) {
			field_70737_aN--;
		}
		if (func_233643_dh_()) {
			field_70725_aQ++;
		}
	}

	@Override
	protected void func_70037_a(CompoundNBT compound) {
		if (compound.func_150297_b("Health", 99)) {
			func_70606_j(compound.func_74760_g("Health"));
		}
		field_70737_aN = compound.func_74765_d("HurtTime");
	}

	@Override
	protected void func_213281_b(CompoundNBT compound) {
		compound.func_74776_a("Health", health);
		compound.func_74777_a("HurtTime", (short) field_70737_aN);
	}
}
