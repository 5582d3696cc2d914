// Stand-in for Minecraft 1.16.5 / Forge: a creative tab with a label and a lazily built icon. Not the real game.
package net.minecraft.item;

import java.util.Arrays;

public abstract class ItemGroup {
	/** GROUPS: every tab created, in order */
	public static ItemGroup[] field_78032_a = new ItemGroup[0];

	private final int index;
	private final String tabLabel;
	private ItemStack icon = ItemStack.field_190927_a;

	public ItemGroup(String label) {
		this.tabLabel = label;
		this.index = field_78032_a.length;
		field_78032_a = Arrays.copyOf(field_78032_a, index + 1);
		field_78032_a[index] = this;
	}

	/** getIndex */
	public int func_78021_a() {
		return index;
	}

	/** getPath: the tab's label */
	public String func_200300_c() {
		return tabLabel;
	}

	/** getIcon: built once from createIcon */
	public ItemStack func_151244_d() {
		if (icon.func_190926_b()) icon = func_78016_d();
		return icon;
	}

	/** createIcon */
	public abstract ItemStack func_78016_d();
}
