// Stand-in for Minecraft 1.16.5 / Forge: a creative tab with a label, a lazily built icon and the items it lists. Not the real game.
package net.minecraft.item;

import java.util.Arrays;

import net.minecraft.util.NonNullList;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemGroup {
	/** GROUPS: every tab created, in order */
	public static ItemGroup[] field_78032_a = new ItemGroup[0];

	private final int index;
	private final String label;
	private ItemStack icon = ItemStack.field_190927_a;

	public ItemGroup(String label) {
		this.label = label;
		this.index = field_78032_a.length;
		field_78032_a = Arrays.copyOf(field_78032_a, index + 1);
		field_78032_a[index] = this;
	}

	/** getPath: the tab's label */
	public String func_78013_b() {
		return label;
	}

	/** getIcon: built on first use */
	public ItemStack func_151244_d() {
		if (icon.func_190926_b()) {
			icon = func_78016_d();
		}
		return icon;
	}

	/** createIcon */
	public abstract ItemStack func_78016_d();

	/** fill: the stacks of every registered item listed in this tab, in registry order */
	public void func_78018_a(NonNullList<ItemStack> items) {
		for (Item item : ForgeRegistries.ITEMS) {
			item.func_150895_a(this, items);
		}
	}
}
