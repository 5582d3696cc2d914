// Stand-in for Minecraft 1.16.5 / Forge: selection context of one entity (or none). Not the real game.
package net.minecraft.util.math.shapes;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;

public class EntitySelectionContext implements ISelectionContext {
	public static final ISelectionContext DUMMY = new EntitySelectionContext(null);

	@Nullable
	private final Entity entity;

	protected EntitySelectionContext(@Nullable Entity entity) {
		this.entity = entity;
	}

	@Override
	public boolean func_225581_b_() {
		return entity != null && entity.func_213453_ef();
	}

	@Nullable
	@Override
	public Entity getEntity() {
		return entity;
	}
}
