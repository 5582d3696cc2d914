// Stand-in for Minecraft 1.12.2 / Forge: a tab of the creative inventory. Not the real game.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
	public static final CreativeTabs field_78035_l = new CreativeTabs("misc") {
		@Override
		public ItemStack func_78016_d() {
			// An empty icon; the game's misc tab shows a lava bucket.
			return ItemStack.field_190927_a;
		}
	};

	private final String label;

	public CreativeTabs(String label) {
		this.label = label;
	}

	/** The stack shown as the tab's icon. */
	public abstract ItemStack func_78016_d();
}
