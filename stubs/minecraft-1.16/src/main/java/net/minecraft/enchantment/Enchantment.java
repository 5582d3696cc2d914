// Stand-in for Minecraft 1.16.5 / Forge: an enchantment kind with its rarity, level range and curse flag. Not the real game.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
	private final EquipmentSlotType[] applicableEquipmentTypes;
	private final Enchantment.Rarity rarity;
	public final EnchantmentType field_77351_y;

	protected Enchantment(Enchantment.Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
		this.rarity = rarity;
		this.field_77351_y = type;
		this.applicableEquipmentTypes = slots;
	}

	public Enchantment.Rarity func_77324_c() {
		return rarity;
	}

	public int func_77319_d() {
		return 1;
	}

	public int func_77325_b() {
		return 1;
	}

	public boolean func_185261_e() {
		return false;
	}

	public boolean func_190936_d() {
		return false;
	}

	public String func_77320_a() {
		return "enchantment." + (getRegistryName() == null ? "unknown" : getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a());
	}

	public ITextComponent func_200305_d(int level) {
		IFormattableTextComponent t = new TranslationTextComponent(func_77320_a());
		t.func_240699_a_(func_190936_d() ? TextFormatting.RED : TextFormatting.GRAY);
		if (level != 1 || func_77325_b() != 1) t.func_240702_b_(" ").func_230529_a_(new TranslationTextComponent("enchantment.level." + level));
		return t;
	}

	public enum Rarity {
		COMMON(10),
		UNCOMMON(5),
		RARE(2),
		VERY_RARE(1);

		private final int weight;

		Rarity(int weight) {
			this.weight = weight;
		}

		public int func_185270_a() {
			return weight;
		}
	}
}
