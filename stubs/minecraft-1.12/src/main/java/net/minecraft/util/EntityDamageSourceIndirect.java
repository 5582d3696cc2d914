// Stand-in for Minecraft 1.12.2 / Forge: damage done through another entity (a thrown one). Not the real game.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends DamageSource {
	private final Entity direct;
	private final Entity indirect;

	public EntityDamageSourceIndirect(String type, Entity direct, @Nullable Entity indirect) {
		super(type);
		this.direct = direct;
		this.indirect = indirect;
	}

	@Override
	@Nullable
	public Entity func_76346_g() {
		return indirect;
	}
}
