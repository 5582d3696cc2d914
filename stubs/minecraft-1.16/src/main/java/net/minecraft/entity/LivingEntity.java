// Stand-in for Minecraft 1.16.5 / Forge: an entity with health, equipment slots, potion effects and item use; its
// damage, knockback, equipment change and item-use start go through the Forge events. Not the real game.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;

public abstract class LivingEntity extends Entity {
	/** hurtTime */
	public int field_70737_aN;
	/** deathTime */
	public int field_70725_aQ;

	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	/** The equipment as last seen by the tick, to post the changes. */
	private final Map<EquipmentSlotType, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlotType.class);
	private final Map<Effect, EffectInstance> activePotions = new LinkedHashMap<>();
	/** activeItemStack: the item in use (eating), empty when none */
	protected ItemStack field_184627_bm = ItemStack.field_190927_a;
	private float health;
	/**
	 * This is fixed at 20 here. In the game it comes from the MAX_HEALTH attribute.
	 */
	private float maxHealth = 20.0F;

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

	/** getShouldBeDead */
	public boolean func_233643_dh_() {
		return health <= 0.0F;
	}

	/**
	 * attackEntityFrom (server side): LivingHurtEvent gives the amount taken from the health (none when cancelled); the
	 * hit still counts, and a hit from an entity knocks back away from it
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (func_180431_b(source) || field_70170_p == null || field_70170_p.field_72995_K || func_233643_dh_()) {
			return false;
		}
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		amount = MinecraftForge.EVENT_BUS.post(event) ? 0.0F : event.getAmount();
		if (amount > 0.0F) {
			func_70606_j(health - amount);
		}
		this.field_70737_aN = 10;
		Entity attacker = source.func_76346_g();
		if (attacker != null) {
			func_233627_a_(0.4F, attacker.func_226277_ct_() - func_226277_ct_(), attacker.func_226281_cx_() - func_226281_cx_());
		}
		if (func_233643_dh_()) {
			func_70645_a(source);
		}
		return true;
	}

	/** applyKnockback: posts LivingKnockBackEvent; when not cancelled the motion is pushed away from (ratioX, ratioZ) */
	public void func_233627_a_(float strength, double ratioX, double ratioZ) {
		// Changes the event makes to strength or ratios are ignored here. The real method goes on
		// with the event's values.
		if (MinecraftForge.EVENT_BUS.post(new LivingKnockBackEvent(this, strength, ratioX, ratioZ))) {
			return;
		}
		double length = Math.sqrt(ratioX * ratioX + ratioZ * ratioZ);
		double scale = length < 1.0E-4 ? 0.0 : strength / length;
		Vector3d motion = func_213322_ci();
		func_213293_j(motion.field_72450_a / 2.0 - ratioX * scale, field_70122_E ? Math.min(0.4, motion.field_72448_b / 2.0 + strength) : motion.field_72448_b, motion.field_72449_c / 2.0 - ratioZ * scale);
	}

	/** onDeath */
	public void func_70645_a(DamageSource cause) {
	}

	// ---- equipment ----

	/** getItemStackFromSlot */
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		ItemStack stack = equipment.get(slot);
		return stack == null ? ItemStack.field_190927_a : stack;
	}

	/** hasItemInSlot */
	public boolean func_190630_a(EquipmentSlotType slot) {
		return !func_184582_a(slot).func_190926_b();
	}

	/** getHeldItem */
	public ItemStack func_184586_b(Hand hand) {
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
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

	// ---- item use ----

	/** setActiveHand: starts using the held item (food for 32 ticks) unless LivingEntityUseItemEvent.Start is cancelled */
	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (stack.func_190926_b() || func_184587_cr()) {
			return;
		}
		// Use starts whenever the event is not cancelled, even at duration 0. The real method
		// takes the duration from the event and starts only when it is above 0.
		LivingEntityUseItemEvent.Start event = new LivingEntityUseItemEvent.Start(this, stack, stack.func_77973_b().func_219967_s() != null ? 32 : 0);
		if (!MinecraftForge.EVENT_BUS.post(event)) {
			this.field_184627_bm = stack;
		}
	}

	/** isHandActive */
	public boolean func_184587_cr() {
		return !field_184627_bm.func_190926_b();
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

	/** getActivePotionEffect */
	public EffectInstance func_70660_b(Effect effect) {
		return activePotions.get(effect);
	}

	/** removePotionEffect */
	public boolean func_195063_d(Effect effect) {
		return activePotions.remove(effect) != null;
	}

	// ---- tick and NBT ----

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70737_aN > 0) {
			field_70737_aN--;
		}
		if (!field_70170_p.field_72995_K) {
			for (EquipmentSlotType slot : EquipmentSlotType.values()) {
				ItemStack last = lastEquipment.getOrDefault(slot, ItemStack.field_190927_a);
				ItemStack now = func_184582_a(slot);
				if (!ItemStack.func_77989_b(now, last)) {
					MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, last, now));
					lastEquipment.put(slot, now.func_77946_l());
				}
			}
		}
		if (func_233643_dh_()) {
			// This keeps counting while dead. The game removes the entity once deathTime reaches
			// 20.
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
