// Stand-in for Minecraft 1.16.5 / Forge: the shared vanilla block-state properties. Not the real game.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
	public static final BooleanProperty field_208194_u = BooleanProperty.func_177716_a("powered");
	/** POWER_0_15 */
	public static final IntegerProperty field_208136_ak = IntegerProperty.func_177719_a("power", 0, 15);
	public static final DirectionProperty field_208157_J = DirectionProperty.func_177712_a("facing", Direction.Plane.HORIZONTAL);
}
