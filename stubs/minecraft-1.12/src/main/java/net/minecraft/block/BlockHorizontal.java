// Stand-in for Minecraft 1.12.2 / Forge: a block that faces one of the four horizontal directions. Not the real game.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.util.EnumFacing;

public abstract class BlockHorizontal extends Block {
	public static final PropertyDirection field_185512_D = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

	protected BlockHorizontal(Material material) {
		super(material);
	}
}
