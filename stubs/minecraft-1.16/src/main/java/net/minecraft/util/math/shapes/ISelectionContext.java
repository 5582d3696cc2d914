// Stand-in for Minecraft 1.16.5 / Forge: who is asking for a block shape (an entity, or nobody). Not the real game.
package net.minecraft.util.math.shapes;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;

public interface ISelectionContext {
	static ISelectionContext func_216377_a() {
		return EntitySelectionContext.DUMMY;
	}

	static ISelectionContext func_216374_a(Entity entity) {
		return new EntitySelectionContext(entity);
	}

	boolean func_225581_b_();

	@Nullable
	default Entity getEntity() {
		return null;
	}
}
