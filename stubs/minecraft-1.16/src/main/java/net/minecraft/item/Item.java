// Stand-in for Minecraft 1.16.5 / Forge: an item type with its properties and the hooks items override. Not the real game.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Item holds the settings from Item.Properties, answers the game's queries from them, and sends
 * the Forge stack-based hooks to the plain getters.
 */
public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	/** BLOCK_TO_ITEM: filled by BlockItem constructors */
	public static final Map<Block, Item> field_179220_a = new HashMap<>();

	private final Rarity rarity;
	private final int maxStackSize;
	private final int maxDamage;
	@Nullable
	private final Item containerItem;
	@Nullable
	private final Food food;
	private String translationKey;
	@Nullable
	private final ItemGroup group;

	public Item(Item.Properties properties) {
		this.rarity = properties.rarity;
		this.maxDamage = properties.maxDamage;
		this.maxStackSize = properties.maxDamage > 0 ? 1 : properties.maxStackSize;
		this.containerItem = properties.containerItem;
		this.food = properties.food;
		this.group = properties.group;
	}

	/** fillItemGroup: adds the item's stacks when it is listed in the tab */
	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
		// Only the item's own tab matches here. Minecraft also lists every item that has a group
		// in the search tab, and it checks Forge's extra creative tabs.
		if (group == this.group) {
			items.add(new ItemStack(this));
		}
	}

	/** asItem */
	@Override
	public Item func_199767_j() {
		return this;
	}

	/** onItemUse (right click on a block) */
	public ActionResultType func_195939_a(ItemUseContext context) {
		return ActionResultType.PASS;
	}

	/** onItemRightClick (right click in the air): food starts being eaten (the food level is not kept here, so always) */
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		if (food != null) {
			playerIn.func_184598_c(handIn);
			return ActionResult.func_226249_b_(playerIn.func_184586_b(handIn));
		}
		return ActionResult.func_226250_c_(playerIn.func_184586_b(handIn));
	}

	/** addInformation (tooltip lines) */
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
	}

	/** getRarity: enchanted stacks are one step rarer */
	public Rarity func_77613_e(ItemStack stack) {
		if (!stack.func_77948_v()) return rarity;
		switch (rarity) {
			case COMMON:
			case UNCOMMON:
				return Rarity.RARE;
			case RARE:
				return Rarity.EPIC;
			default:
				return rarity;
		}
	}

	/** isEnchantable */
	public boolean func_77616_k(ItemStack stack) {
		return getItemStackLimit(stack) == 1 && isDamageable(stack);
	}

	/** hasEffect (enchantment glint) */
	public boolean func_77636_d(ItemStack stack) {
		return stack.func_77948_v();
	}

	/** getFood */
	@Nullable
	public Food func_219967_s() {
		return food;
	}

	/** getMaxStackSize */
	public int func_77639_j() {
		return maxStackSize;
	}

	/** getMaxDamage */
	public int func_77612_l() {
		return maxDamage;
	}

	/** isDamageable */
	public boolean func_77645_m() {
		return maxDamage > 0;
	}

	/** getContainerItem */
	@Nullable
	public Item func_77668_q() {
		return containerItem;
	}

	/** hasContainerItem */
	public boolean func_77634_r() {
		return containerItem != null;
	}

	/** getDefaultTranslationKey */
	protected String func_195935_o() {
		if (translationKey == null) {
			ResourceLocation id = getRegistryName();
			// An item without a registry name gets item.unregistered here, whereas Minecraft makes
			// item.unregistered_sadface.
			translationKey = id == null ? "item.unregistered" : "item." + id.func_110624_b() + "." + id.func_110623_a().replace('/', '.');
		}
		return translationKey;
	}

	/** getTranslationKey */
	public String func_77658_a() {
		return func_195935_o();
	}

	/** getTranslationKey(stack) */
	public String func_77667_c(ItemStack stack) {
		return func_77658_a();
	}

	/** getDisplayName(stack) */
	public ITextComponent func_200295_i(ItemStack stack) {
		return new TranslationTextComponent(func_77667_c(stack));
	}

	@Override
	public String toString() {
		ResourceLocation id = getRegistryName();
		return id == null ? "item" : id.func_110623_a();
	}

	// ---- Forge item hooks (IForgeItem) ----

	public int getItemStackLimit(ItemStack stack) {
		return func_77639_j();
	}

	public boolean isDamageable(ItemStack stack) {
		return func_77645_m();
	}

	public int getMaxDamage(ItemStack stack) {
		return func_77612_l();
	}

	public int getDamage(ItemStack stack) {
		CompoundNBT tag = stack.func_77978_p();
		return tag == null ? 0 : tag.func_74762_e("Damage");
	}

	public void setDamage(ItemStack stack, int damage) {
		stack.func_196082_o().func_74768_a("Damage", Math.max(0, damage));
	}

	public boolean showDurabilityBar(ItemStack stack) {
		return stack.func_77951_h();
	}

	public ActionResultType onItemUseFirst(ItemStack stack, ItemUseContext context) {
		return ActionResultType.PASS;
	}

	public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
		return true;
	}

	@Nullable
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
		return null;
	}

	public boolean hasContainerItem(ItemStack stack) {
		return func_77634_r();
	}

	public ItemStack getContainerItem(ItemStack stack) {
		return hasContainerItem(stack) ? new ItemStack(func_77668_q()) : ItemStack.field_190927_a;
	}

	/**
	 * Unlike Minecraft, these properties have no setter for stack size, rarity, container item or
	 * repairability. So every item here is common, has no container item, and stacks to 64 unless
	 * it is given durability.
	 */
	public static class Properties {
		private int maxStackSize = 64;
		private int maxDamage;
		private Item containerItem;
		private Rarity rarity = Rarity.COMMON;
		private Food food;
		private ItemGroup group;

		/** defaultMaxDamage: only when none was set */
		public Item.Properties func_200915_b(int maxDamage) {
			return this.maxDamage == 0 ? func_200918_c(maxDamage) : this;
		}

		/** maxDamage */
		public Item.Properties func_200918_c(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxStackSize = 1;
			return this;
		}

		/** food */
		public Item.Properties func_221540_a(Food food) {
			this.food = food;
			return this;
		}

		/** group */
		public Item.Properties func_200916_a(@Nullable ItemGroup group) {
			this.group = group;
			return this;
		}
	}
}
