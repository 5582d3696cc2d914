// Stand-in for Minecraft 1.16.5 / Forge: a stack of an item with count, NBT tag and damage; saves to NBT. Not the real game.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public final class ItemStack {
	/** EMPTY */
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
	private static final Random RANDOM = new Random();

	@Nullable
	private final Item item;
	private int count;
	@Nullable
	private CompoundNBT tag;

	public ItemStack(@Nullable IItemProvider itemIn) {
		this(itemIn, 1);
	}

	public ItemStack(@Nullable IItemProvider itemIn, int count) {
		this.item = itemIn == null ? null : itemIn.func_199767_j();
		this.count = count;
	}

	/** read: a stack from its saved form ("id", "Count", "tag"); empty when the id is unknown */
	public static ItemStack func_199557_a(CompoundNBT compound) {
		String id = compound.func_74779_i("id");
		Item found = id.isEmpty() ? null : Items.byName(new ResourceLocation(id));
		if (found == null || found == Items.field_190931_a) return field_190927_a;
		ItemStack stack = new ItemStack(found, compound.func_74771_c("Count"));
		if (compound.func_150297_b("tag", 10)) stack.tag = compound.func_74775_l("tag").func_74737_b();
		return stack;
	}

	/** write */
	public CompoundNBT func_77955_b(CompoundNBT nbt) {
		ResourceLocation id = func_77973_b().getRegistryName();
		nbt.func_74778_a("id", id == null ? "minecraft:air" : id.toString());
		nbt.func_74774_a("Count", (byte) count);
		if (tag != null) nbt.func_218657_a("tag", tag.func_74737_b());
		return nbt;
	}

	/** isEmpty */
	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	/** getItem: air for an empty stack */
	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	/** getCount */
	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	/** setCount */
	public void func_190920_e(int count) {
		if (this == field_190927_a) return;
		this.count = count;
	}

	/** grow */
	public void func_190917_f(int amount) {
		func_190920_e(count + amount);
	}

	/** shrink */
	public void func_190918_g(int amount) {
		func_190917_f(-amount);
	}

	/** split: takes up to amount off this stack into a new stack */
	public ItemStack func_77979_a(int amount) {
		int n = Math.min(amount, func_190916_E());
		ItemStack taken = func_77946_l();
		taken.func_190920_e(n);
		func_190918_g(n);
		return taken;
	}

	/** copy */
	public ItemStack func_77946_l() {
		if (func_190926_b()) return field_190927_a;
		ItemStack copy = new ItemStack(item, count);
		if (tag != null) copy.tag = tag.func_74737_b();
		return copy;
	}

	/** getMaxStackSize */
	public int func_77976_d() {
		return func_77973_b().getItemStackLimit(this);
	}

	/** isStackable */
	public boolean func_77985_e() {
		return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h());
	}

	// ---- tag ----

	/** hasTag */
	public boolean func_77942_o() {
		return !func_190926_b() && tag != null && tag.func_186856_d() > 0;
	}

	/** getTag */
	@Nullable
	public CompoundNBT func_77978_p() {
		return tag;
	}

	/** getOrCreateTag */
	public CompoundNBT func_196082_o() {
		if (tag == null) tag = new CompoundNBT();
		return tag;
	}

	/** setTag */
	public void func_77982_d(@Nullable CompoundNBT nbt) {
		if (this == field_190927_a) return;
		this.tag = nbt;
	}

	/** getChildTag */
	@Nullable
	public CompoundNBT func_179543_a(String key) {
		return tag != null && tag.func_150297_b(key, 10) ? tag.func_74775_l(key) : null;
	}

	/** getOrCreateChildTag */
	public CompoundNBT func_190925_c(String key) {
		if (tag != null && tag.func_150297_b(key, 10)) return tag.func_74775_l(key);
		CompoundNBT child = new CompoundNBT();
		func_196082_o().func_218657_a(key, child);
		return child;
	}

	/** removeChildTag: an emptied tag is dropped */
	public void func_196083_e(String key) {
		if (tag != null && tag.func_74764_b(key)) {
			tag.func_82580_o(key);
			if (tag.func_186856_d() == 0) tag = null;
		}
	}

	// ---- damage ----

	/** isDamageable */
	public boolean func_77984_f() {
		if (func_190926_b() || func_77958_k() <= 0) return false;
		return tag == null || !tag.func_74767_n("Unbreakable");
	}

	/** isDamaged */
	public boolean func_77951_h() {
		return func_77984_f() && func_77952_i() > 0;
	}

	/** getDamage */
	public int func_77952_i() {
		return func_77973_b().getDamage(this);
	}

	/** setDamage */
	public void func_196085_b(int damage) {
		func_77973_b().setDamage(this, damage);
	}

	/** getMaxDamage */
	public int func_77958_k() {
		return func_77973_b().getMaxDamage(this);
	}

	/** attemptDamageItem: adds damage; true when the stack reached its maximum (broke) */
	public boolean func_96631_a(int amount, Random rand, @Nullable ServerPlayerEntity damager) {
		if (!func_77984_f() || amount <= 0) return false;
		int damage = func_77952_i() + amount;
		func_196085_b(damage);
		return damage >= func_77958_k();
	}

	/** damageItem: damages the stack held by an entity; a broken stack shrinks by one and reports via onBroken */
	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		if (entity.field_70170_p.field_72995_K) return;
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).func_184812_l_()) return;
		if (!func_77984_f()) return;
		ServerPlayerEntity player = entity instanceof ServerPlayerEntity ? (ServerPlayerEntity) entity : null;
		if (func_96631_a(amount, RANDOM, player)) {
			onBroken.accept(entity);
			func_190918_g(1);
			func_196085_b(0);
		}
	}

	// ---- names ----

	/** getDisplayName: the custom name when set, else the item's name */
	public ITextComponent func_200301_q() {
		CompoundNBT display = func_179543_a("display");
		if (display != null && display.func_150297_b("Name", 8)) {
			ITextComponent name = ITextComponent.Serializer.func_240643_a_(display.func_74779_i("Name"));
			if (name != null) return name;
		}
		return func_77973_b().func_200295_i(this);
	}

	/** setDisplayName: null clears the custom name */
	public ItemStack func_200302_a(@Nullable ITextComponent name) {
		if (name == null) {
			func_135074_t();
		} else {
			func_190925_c("display").func_74778_a("Name", ITextComponent.Serializer.func_150696_a(name));
		}
		return this;
	}

	/** hasDisplayName */
	public boolean func_82837_s() {
		CompoundNBT display = func_179543_a("display");
		return display != null && display.func_150297_b("Name", 8);
	}

	/** clearCustomName */
	public void func_135074_t() {
		CompoundNBT display = func_179543_a("display");
		if (display != null) {
			display.func_82580_o("Name");
			if (display.func_186856_d() == 0) func_196083_e("display");
		}
	}

	// ---- enchantments ----

	/** isEnchanted */
	public boolean func_77948_v() {
		return tag != null && tag.func_150297_b("Enchantments", 9) && !tag.func_150295_c("Enchantments", 10).isEmpty();
	}

	/** addEnchantment */
	public void func_77966_a(Enchantment ench, int level) {
		CompoundNBT nbt = func_196082_o();
		if (!nbt.func_150297_b("Enchantments", 9)) nbt.func_218657_a("Enchantments", new ListNBT());
		ListNBT list = nbt.func_150295_c("Enchantments", 10);
		CompoundNBT entry = new CompoundNBT();
		entry.func_74778_a("id", String.valueOf(ench.getRegistryName()));
		entry.func_74768_a("lvl", level);
		list.add(entry);
	}

	// ---- use hooks (called by the game when the stack is used) ----

	public boolean hasContainerItem() {
		return func_77973_b().hasContainerItem(this);
	}

	public ItemStack getContainerItem() {
		return func_77973_b().getContainerItem(this);
	}

	// ---- comparisons ----

	/** getTooltip: the display name, then the item's own lines */
	public List<ITextComponent> func_82840_a(@Nullable PlayerEntity player, ITooltipFlag flag) {
		List<ITextComponent> list = new ArrayList<>();
		list.add(func_200301_q());
		func_77973_b().func_77624_a(this, player == null ? null : player.field_70170_p, list, flag);
		return list;
	}

	/** onItemUse: the item's use on a block */
	public ActionResultType func_196084_a(ItemUseContext context) {
		return func_77973_b().func_195939_a(context);
	}

	/** Forge: onItemUseFirst, before the clicked block is activated */
	public ActionResultType onItemUseFirst(ItemUseContext context) {
		return func_77973_b().onItemUseFirst(this, context);
	}

	/** useItemRightClick: the item's use in the air */
	public ActionResult<ItemStack> func_77957_a(World world, PlayerEntity player, Hand hand) {
		return func_77973_b().func_77659_a(world, player, hand);
	}

	/** areItemStackTagsEqual */
	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b()) return true;
		if (a.func_190926_b() || b.func_190926_b()) return false;
		CompoundNBT ta = a.tag != null && a.tag.func_186856_d() > 0 ? a.tag : null;
		CompoundNBT tb = b.tag != null && b.tag.func_186856_d() > 0 ? b.tag : null;
		return ta == null ? tb == null : ta.equals(tb);
	}

	/** areItemStacksEqual: same item, count and tag */
	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b()) return true;
		if (a.func_190926_b() || b.func_190926_b()) return false;
		return a.func_77973_b() == b.func_77973_b() && a.func_190916_E() == b.func_190916_E() && func_77970_a(a, b);
	}

	/** areItemsEqual */
	public static boolean func_179545_c(ItemStack a, ItemStack b) {
		if (a == b) return true;
		return !a.func_190926_b() && !b.func_190926_b() && a.func_77969_a(b);
	}

	/** isItemEqual */
	public boolean func_77969_a(ItemStack other) {
		return !other.func_190926_b() && func_77973_b() == other.func_77973_b();
	}

	@Override
	public String toString() {
		return func_190916_E() + " " + func_77973_b();
	}
}
