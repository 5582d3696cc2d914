// Stand-in for Minecraft 1.16.5 / Forge: a creative tab with a label and a lazily built icon. Not the real game.
package net.minecraft.item;

import java.util.Arrays;

public abstract class ItemGroup {
	/** GROUPS: every tab created, in order */
	public static ItemGroup[] field_78032_a = new ItemGroup[0];

	private final int index;

	public ItemGroup(String label) {
		this.index = field_78032_a.length;
		field_78032_a = Arrays.copyOf(field_78032_a, index + 1);
		field_78032_a[index] = this;
	}

	/** createIcon */
	public abstract ItemStack func_78016_d();
}
