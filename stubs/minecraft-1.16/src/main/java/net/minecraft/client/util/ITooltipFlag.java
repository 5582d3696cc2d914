// Stand-in for Minecraft 1.16.5 / Forge: ITooltipFlag, whether advanced tooltips are shown. Not the real game.
package net.minecraft.client.util;

public interface ITooltipFlag {
	/** isAdvanced */
	boolean func_194127_a();

	enum TooltipFlags implements ITooltipFlag {
		NORMAL,
		ADVANCED;

		@Override
		public boolean func_194127_a() {
			return this == ADVANCED;
		}
	}
}
